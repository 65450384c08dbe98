/*
 * Lets the user choose option groups and merchant options and hands the choices back to the
 * calling screen. A radio group switches between two lists: option groups loaded page by page from
 * ProductOptionBusiness, and the merchant's published options. An image slides under whichever tab
 * is checked. Earlier choices come in through the "mertOptionInfo" and "optionGroupInfo" extras
 * and are passed to the adapters, and confirming returns the checked items from both adapters
 * under the same keys. An "action_upOptionData" broadcast reloads the option groups from page 1.
 */
package com.solvetix.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.R;
import com.solvetix.adapter.ClassifieAdapter.OptionSettingAdapter;
import com.solvetix.adapter.SelectMertOptionsAdapter;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.ProductOptionBusiness;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.view.loading.Loading;
import com.solvetix.wsbean.info.MertOptionInfo;
import com.solvetix.wsbean.info.MertOptionSearchInfo;
import com.solvetix.wsbean.info.OptionGroupInfo;
import com.solvetix.wsbean.info.YoShopManageSearchInfo;
import com.solvetix.wsbean.info.YoShopProdManageInfo;
import com.solvetix.wsbean.result.GetOptionGroupResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OptionSettingActivity extends BaseActivity {

    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    @BindView(R.id.lv_isoptionclassify)
    ListView lvIsoptionclassify;
    @BindView(R.id.lv_noOptionclassify)
    ListView lvNoOptionclassify;
    @BindView(R.id.hadShowAllTips)
    TextView hadShowAllTips;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.imageview)
    ImageView mImageView;
    @BindView(R.id.btn_isClassify)
    RadioButton btnIsClassify;
    @BindView(R.id.btn_noClassify)
    RadioButton btnNoClassify;
    /**
     * Progress bar inside the shared footer, made visible while a following page is being
     * requested.
     */
    private View loadingMore;
    private TextView tv_loadText;
    /**
     * One footer view is added to both lists, so the progress text and bar belong to both of them.
     */
    private View footer;
    private OptionSettingAdapter optionAdater;
    private SelectMertOptionsAdapter mertOptionadapter;
    /**
     * Set when a later page comes back empty and cleared by getOptiongroups; while it is true,
     * scrolling requests no more pages.
     */
    private boolean hadShowAllData;
    /**
     * Recomputed on every onScroll; the idle-scroll handler reads it to decide whether to request
     * a page.
     */
    private boolean is_divide_page;
    /**
     * Stays empty until getIntentParamers runs, so both requests in getDatas depend on that call
     * coming first.
     */
    private String memberCode = "";
    private List<OptionGroupInfo> optionGroupInfos = new ArrayList<>();//门店添加的属性
    /**
     * Replaced by the intent extra, which getSerializableExtra returns as null when the caller
     * left it out.
     */
    private List<OptionGroupInfo> optionInfos = new ArrayList<>();//接收的属性
    private List<MertOptionInfo> options = new ArrayList<>();//商家下的可用属性
    /**
     * Start x offset for the next slide of mImageView; refreshed after every tab change.
     */
    private float mCurrentCheckedRadioLeft;
    YoShopProdManageInfo prodManageInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_option_setting);
        ButterKnife.bind(this);
        // Order matters: the receiver and the list footers are set up first, memberCode is read
        // next, and only then are requests that use memberCode sent.
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; that exception is swallowed here.
        try {
            unregisterReceiver(upOptionData);
        } catch (Exception e) {
        }
    }

    @Override
    protected void initProperty() {
        // Paired with the unregister in onDestroy.
        registerReceiver(upOptionData, new IntentFilter("action_upOptionData"));
        footer = View.inflate(this, R.layout.layout_listview_footer, null);
        loadingMore = footer.findViewById(R.id.loadProgressBar);
        tv_loadText = (TextView) footer.findViewById(R.id.tv_loadText);
        // Footers are added here, before the network callbacks call setAdapter on these lists.
        lvIsoptionclassify.addFooterView(footer);
        lvNoOptionclassify.addFooterView(footer);
        // Checked before the listener is attached, so no slide animation runs for the first state;
        // the start offset is then read as the rdo1 dimension.
        btnIsClassify.setChecked(true);
        registRadioGroupListener();
        mCurrentCheckedRadioLeft = getCurrentCheckedRadioLeft();
    }

    List<MertOptionInfo> tList = new ArrayList<>();//门店已有属性

    @Override
    protected void getIntentParamers() {
        memberCode = LocalParamers.shareInstance().getMertCode();
        // Previously chosen store options; handed to SelectMertOptionsAdapter as the preselected
        // set.
        tList = (List<MertOptionInfo>) getIntent().getSerializableExtra("mertOptionInfo");
        optionInfos = (List<OptionGroupInfo>) getIntent().getSerializableExtra("optionGroupInfo");

    }

    @Override
    protected void getDatas() {
        getMertOptions();
        getOptiongroups();//属性组列表
    }

    @Override
    protected void initViewValue() {
        registerLoad();
    }

    /**
     * Requests the published options for memberCode. The adapter is created only for a non-empty
     * result, so otherwise confirmClick returns an empty merchant list.
     */
    public void getMertOptions() {
        MertOptionSearchInfo info = new MertOptionSearchInfo();
        info.setMemberCode(memberCode);
        info.setPublishStatuEnum(MertOptionSearchInfo.PublishStatuEnum.Published);
        ProductOptionBusiness.shareInstance().getProductOptions(info, new SuccessListener<List<MertOptionInfo>>() {
            @Override
            public void onSuccess(List<MertOptionInfo> mertOptionInfos) {
                if (mertOptionInfos.size() > 0) {
                    if (options.size() > 0) {
                        options.addAll(mertOptionInfos);
                    }
                    options.addAll(mertOptionInfos);
                    mertOptionadapter = new SelectMertOptionsAdapter(options, tList);
                    lvNoOptionclassify.setAdapter(mertOptionadapter);

                }

            }
        });


    }

    /**
     * Shared by the first-page load and loadNextPage; the later page requests change only reqPage
     * and keep the memberCode set here.
     */
    private YoShopManageSearchInfo searchInfo = new YoShopManageSearchInfo();

    /**
     * 获取属性组
     */
    private void getOptiongroups() {
        searchInfo.setMemberCode(memberCode);
        currentPageNo = 1;
        hadShowAllData = false;
        searchInfo.setReqPage("" + currentPageNo);
        Loading.show();
        ProductOptionBusiness.shareInstance().getOptiongroups(searchInfo, new SuccessListener<GetOptionGroupResult>() {
            @Override
            public void onSuccess(GetOptionGroupResult getOptionGroupResult) {
                Loading.cancel();
                if (getOptionGroupResult.getOptionGroupInfos().size() > 0) {
                    tvNodata.setVisibility(View.GONE);
                    if (optionGroupInfos.size() > 0) {
                        optionGroupInfos.clear();
                    }
                    // Turns on scroll paging. isloading starts as true, so no following page is
                    // requested until a first page with rows has arrived.
                    isloading = false;
                    optionGroupInfos.addAll(getOptionGroupResult.getOptionGroupInfos());
                    optionAdater = new OptionSettingAdapter(optionGroupInfos, optionInfos);
                    lvIsoptionclassify.setAdapter(optionAdater);

                } else {
                    optionGroupInfos.clear();
                    if (optionAdater != null)
                        optionAdater.notifyDataSetChanged();
                    tvNodata.setVisibility(View.VISIBLE);
                }
            }
        });



    }

    /**
     * Set to 1 by getOptiongroups and incremented before each following request, so the first
     * scroll to the bottom asks for page 2.
     */
    private int currentPageNo;
    /**
     * Guard that allows only one following-page request at a time: set when a scroll triggers a
     * load and cleared when the reply arrives.
     */
    private boolean isloading = true;

    private void registerLoad() {


        lvIsoptionclassify.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // A page is requested only when scrolling comes to rest with the last row in view,
                // all data is not yet shown, and no request is running.
                if (is_divide_page) {
                    if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                        if (!isloading) {
                            isloading = true;
                            loadingMore.setVisibility(View.VISIBLE);
                            loadNextPage();
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int visibleItemIndex, int visibleItems, int totalItems) {
                // totalItems includes the footer. For example, first visible 5 plus 10 visible
                // equals 15 total, so the footer is on screen.
                boolean is_load_last = visibleItemIndex + visibleItems == totalItems;
                // Equivalent to is_load_last && !hadShowAllData.
                is_divide_page = !(!is_load_last || hadShowAllData);
                if (!is_load_last) {
                    hadShowAllTips.setVisibility(View.GONE);
                }
                if (is_load_last && hadShowAllData) {
                    hadShowAllTips.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * True while the option-group tab is showing; it picks which add screen tv_increase opens.
     */
    private boolean switchAdater = true;

    private void loadNextPage() {
        // Runs one second later on the Handler of the creating thread; the page number is only
        // incremented when the request is actually made.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                searchInfo.setReqPage("" + ++currentPageNo);
                ProductOptionBusiness.shareInstance().getOptiongroups(searchInfo, new SuccessListener<GetOptionGroupResult>() {
                    @Override
                    public void onSuccess(GetOptionGroupResult getOptionGroupResult) {
                        loadingMore.setVisibility(View.GONE);
                        if (getOptionGroupResult.getOptionGroupInfos().size() > 0) {
                            // Rows are appended to the same list the adapter holds, so
                            // notifyDataSetChanged is enough to show them.
                            optionGroupInfos.addAll(getOptionGroupResult.getOptionGroupInfos());
                            optionAdater.notifyDataSetChanged();
                            hadShowAllTips.setVisibility(View.GONE);

                        } else {
                            // An empty page marks the end: is_divide_page stays false from then on
                            // until getOptiongroups resets paging.
                            hadShowAllData = true;
                            hadShowAllTips.setVisibility(View.VISIBLE);

                        }

                        isloading = false;

                    }
                });


            }
        }, 1000);
    }

    /**
     * Returns the dimension offset of the checked tab, or 0 if neither tab is checked.
     */
    private float getCurrentCheckedRadioLeft() {
        if (btnIsClassify.isChecked()) {
            return this.getResources().getDimension(R.dimen.rdo1);
        } else if (btnNoClassify.isChecked()) {
            return this.getResources().getDimension(R.dimen.width_78_160);
        }
        return 0f;
    }

    @OnClick(R.id.tv_increase)
    protected void addOptionClick() {
        // Acts only when ButtonUtil.isFastClick() returns true.
        if (ButtonUtil.isFastClick()) {
            if (switchAdater)
                startActivity(new Intent(this, AddOptionClassifyActivity.class));
            else
                startActivity(new Intent(this, AddMertOptionActivity.class));

        }
    }

    /**
     * 添加动画监听
     */
    private void registRadioGroupListener() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each branch slides the indicator from the stored offset to the new tab's
                // dimension over 100 ms; fillAfter keeps it at the end position.
                AnimationSet animationSet = new AnimationSet(true);
                if (checkedId == R.id.btn_isClassify) {
                    // 位移动画
                    TranslateAnimation translateAnimation = new TranslateAnimation(
                            mCurrentCheckedRadioLeft,
                            getResources().getDimension(R.dimen.rdo1),
                            0, 0);
                    animationSet.addAnimation(translateAnimation);
                    animationSet.setFillBefore(false);
                    animationSet.setFillAfter(true);
                    animationSet.setDuration(100);
                    // Shows the no-data text according to the list that is now visible, not the
                    // list that was just left.
                    showNodataVisibility(optionGroupInfos);
                    mImageView.startAnimation(animationSet);
                    switchAdater = true;
                    lvIsoptionclassify.setVisibility(View.VISIBLE);
                    lvNoOptionclassify.setVisibility(View.GONE);
                    btnIsClassify.setTextColor(context.getResources().getColor(R.color.header));
                    btnNoClassify.setTextColor(context.getResources().getColor(R.color.vipcard_text_corlor));

                } else
                if (checkedId == R.id.btn_noClassify) {
                    TranslateAnimation translateAnimation = new TranslateAnimation(
                            mCurrentCheckedRadioLeft,
                            getResources().getDimension(R.dimen.width_78_160),
                            0, 0);
                    animationSet.addAnimation(translateAnimation);
                    animationSet.setFillBefore(false);
                    animationSet.setFillAfter(true);
                    animationSet.setDuration(100);
                    showNodataVisibility(options);
                    mImageView.startAnimation(animationSet);
                    switchAdater = false;
                    lvNoOptionclassify.setVisibility(View.VISIBLE);
                    lvIsoptionclassify.setVisibility(View.GONE);
                    btnIsClassify.setTextColor(context.getResources().getColor(R.color.vipcard_text_corlor));
                    btnNoClassify.setTextColor(context.getResources().getColor(R.color.header));

                }
                // Stores the new tab's offset so the next slide starts where this one ended.
                mCurrentCheckedRadioLeft = getCurrentCheckedRadioLeft();
            }
        });
    }

    /**
     * Shows tvNodata for a null or empty list and hides it otherwise.
     */
    private void showNodataVisibility(List list) {
        if (list == null || list.size() == 0) {
            tvNodata.setVisibility(View.VISIBLE);
        } else {
            tvNodata.setVisibility(View.GONE);
        }
    }

    /**
     * 更新
     */
    BroadcastReceiver upOptionData = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            getOptiongroups();
        }
    };

    @OnClick(R.id.tv_confirm)
    protected void confirmClick() {
        if (ButtonUtil.isFastClick()) {
            // The empty defaults mean both extras are always set, even when an adapter was never
            // created.
            List<OptionGroupInfo> infos = new ArrayList<>();
            List<MertOptionInfo> mertOptionInfos = new ArrayList<>();
            if (optionAdater != null)
                infos = optionAdater.getSelectOptionGroupInfo();
            if (mertOptionadapter != null)
                mertOptionInfos = mertOptionadapter.getCheckedItems();
            Intent intent = new Intent();
            intent.putExtra("mertOptionInfo", (Serializable) mertOptionInfos);
            intent.putExtra("optionGroupInfo", (Serializable) infos);
            // The caller receives RESULT_OK with both lists under the same keys it used to send
            // the preselections.
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
