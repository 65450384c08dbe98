/*
 * Shows a store's tables on two swipeable list pages, opened tables at index 0 and tables waiting
 * to be opened at index 1, with radio buttons and a sliding indicator that follow the current
 * page. Every first-page load goes through showTableFirstPageListview, which resets both page
 * counters, refills both lists and reads the buffet settings. Scrolling to the bottom of either
 * list fetches further pages using the last filter, which is held in isSearchByType,
 * tableGroupKeyID and searchString. Filters come from the group tabs, a debounced text search, or
 * a broadcast that reloads with the current filter. Buffet switch and prices, and bulk open or
 * close, are sent through TableManageBusiness before the screen is updated.
 */
package com.solvetix.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.R;
import com.solvetix.adapter.TableHadUsedAdapter;
import com.solvetix.adapter.TableNoTitleAdapter;
import com.solvetix.adapter.TableWaitUsedAdapter;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.TableManageBusiness;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.view.CustomSwitchButton;
import com.solvetix.view.actionsheet.ItemDialogBean;
import com.solvetix.view.alert.AlertView;
import com.solvetix.view.listener.ComfirmListener;
import com.solvetix.view.listener.TableNoBuffetEditComfirmListener;
import com.solvetix.view.loading.Loading;
import com.solvetix.wsbean.info.TableGroupInfo;
import com.solvetix.wsbean.info.TableInfo;
import com.solvetix.wsbean.info.TableManageInfo;
import com.solvetix.wsbean.info.TablePage;
import com.solvetix.wsbean.info.TableSearchInfo;
import com.solvetix.wsbean.result.CloseAllTableResult;
import com.solvetix.wsbean.result.GetTableResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 桌位管理
 */

public class TableNoManageActivity extends BaseActivity {

    @BindView(R.id.btn_waitOpen)
    RadioButton btn_waitOpen;

    @BindView(R.id.btn_hadOpen)
    RadioButton btn_hadOpen;

    @BindView(R.id.imageview)
    ImageView mImageView;

    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView mHorizontalScrollView;

    @BindView(R.id.pager)
    ViewPager mViewPager;

    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;

    @BindView(R.id.et_search_query)
    EditText et_search_query;

    @BindView(R.id.tv_closeAlltable)
    TextView tvCloseAlltable;

    @BindView(R.id.btn_openAlltable)
    Button btnOpenAlltable;

    @BindView(R.id.tv_oneAdultCost)
    TextView tv_oneAdultCost;

    @BindView(R.id.tv_onechildCost)
    TextView tv_onechildCost;

    @BindView(R.id.tv_adultCurrency)
    TextView tv_adultCurrency;

    @BindView(R.id.btn_switch)
    CustomSwitchButton btn_switch;

    @BindView(R.id.layout_buffet)
    RelativeLayout layout_buffet;

    @BindView(R.id.tv_childCurrency)
    TextView tv_childCurrency;

    @BindView(R.id.rv_tableNo)
    RecyclerView rvTableNo;

    /**
     * Both adapters are created once in initProperty over opentablelist and closetablelist, so
     * those lists are changed in place and the adapters notified rather than replaced.
     */
    private TableHadUsedAdapter tableHadUsedAdapter;

    private TableWaitUsedAdapter tableWaitUsedAdapter;

    private TextView tableUsed_nodata, tableWait_nodata;

    private ListView tablehadUsed_listview, tableWaitUsed_listview;

    /**
     * Two pages inflated from the same list layout; index 0 holds opened tables and index 1
     * waiting tables, matching the pager positions and the two radio buttons.
     */
    private ArrayList<View> mViews;

    private float mCurrentCheckedRadioLeft;//当前被选中的RadioButton距离左侧的距离；

    /**
     * Last page number fetched for each list; a first-page load sets it to 1 and each next-page
     * load pre-increments it before building the request.
     */
    private int openTable_page, closeTable_page;

    /**
     * Progress bars inside each list's footer, shown when a next-page load starts and hidden when
     * its result arrives.
     */
    private View loadingMore_opentable, loadingMore_closetable;

    /**
     * Set when a next-page request returns no rows, which stops further paging for that list until
     * a first-page load clears it.
     */
    private boolean hadShowAllData_opentable, hadShowAllData_closetable;//是否已显示全部数据

    /**
     * Recomputed on every scroll callback: true only when the last row, footer included, is on
     * screen and the list is not yet marked complete.
     */
    private boolean is_dividepage_opentable, is_dividepage_closetable; //是否为分页

    private TableManageBusiness business = TableManageBusiness.shareInstance();

    private List<TableInfo> opentablelist = new ArrayList<>();

    private List<TableInfo> closetablelist = new ArrayList<>();

    /**
     * Guards against overlapping page requests; starting as true blocks paging until the first
     * page has arrived and cleared it.
     */
    private boolean isOpenTableLoading = true;

    private boolean isCloseTableLoading = true;

    /**
     * Time of the latest text change in the search box, read by the delayed check in
     * registInputSearchListener.
     */
    private long difTime1 = 0;

    /**
     * Posts the delayed search checks; created with the activity, so they run on the thread that
     * created it.
     */
    private Handler handler = new Handler();

    private String searchString;//搜索关键字

    private String tableGroupKeyID = "";//桌位组ID

    private boolean isSearchByType = false;//true是按桌位组查询 false是按搜索关键字查询

    private boolean switchChecked = false;//开关状态

    /**
     * Key of the table-management record from the last first-page load, sent back with every save
     * of the switch or the prices.
     */
    private String keyID;

    private String memberCode;

    /**
     * Buffet prices and currency from the last load or the last successful price save, passed on
     * to both adapters.
     */
    private String adultAmt, childAmt, currencyCode;

    private TableNoTitleAdapter tableNoTitleAdapter;

    /**
     * Group tab items shared with tableNoTitleAdapter; after each group load, index 0 holds the
     * "all" item with an empty key.
     */
    private List<ItemDialogBean> datas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tableno_manage);
        ButterKnife.bind(this);
        // Adapters, list views and footers must exist before getDatas, whose callbacks fill them.
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
        registInputSearchListener();
        // The radio listener is registered before the next line, so checking btn_hadOpen runs its
        // animation and selects pager page 0.
        registListener();
        btn_hadOpen.setChecked(true);
        // Recomputed after the check so the next tab switch animates from the opened tab's offset.
        mCurrentCheckedRadioLeft = getCurrentCheckedRadioLeft();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any exception from unregistering is swallowed so destruction carries on even if a
        // receiver is no longer registered.
        try {
            unregisterReceiver(tableManageReceiver);
            unregisterReceiver(slideToBottomReceiver);
        } catch (Exception e) {
        }
    }

    @Override
    protected void initProperty() {
        mViews = new ArrayList<>();
        tableHadUsedAdapter = new TableHadUsedAdapter(opentablelist);
        tableWaitUsedAdapter = new TableWaitUsedAdapter(closetablelist);
        mViews.add(getLayoutInflater().inflate(
                R.layout.layout_listview, null));
        mViews.add(getLayoutInflater().inflate(
                R.layout.layout_listview, null));
        tablehadUsed_listview = (ListView) mViews.get(0).findViewById(
                R.id.listview);
        tableWaitUsed_listview = (ListView) mViews.get(1).findViewById(
                R.id.listview);
        tableUsed_nodata = (TextView) mViews.get(0)
                .findViewById(R.id.tv_nodata);
        tableWait_nodata = (TextView) mViews.get(1)
                .findViewById(R.id.tv_nodata);
        // Each list gets its own footer holding a progress bar; the footer also counts in the
        // list's item total, which the end-of-list check in onScroll relies on.
        View v1 = View.inflate(TableNoManageActivity.this, R.layout.layout_listview_footer, null);
        View v2 = View.inflate(TableNoManageActivity.this, R.layout.layout_listview_footer, null);
        loadingMore_opentable = v1.findViewById(R.id.loadProgressBar);
        loadingMore_closetable = v2.findViewById(R.id.loadProgressBar);
        tablehadUsed_listview.addFooterView(v1);
        tableWaitUsed_listview.addFooterView(v2);
        mViewPager.setAdapter(new MyPagerAdapter());
        tablehadUsed_listview.setAdapter(tableHadUsedAdapter);
        tableWaitUsed_listview.setAdapter(tableWaitUsedAdapter);
        SwipeRefreshLayout listView_tableused = (SwipeRefreshLayout) mViews
                .get(0).findViewById(R.id.loading);
        SwipeRefreshLayout listView_tablewait = (SwipeRefreshLayout) mViews
                .get(1).findViewById(R.id.loading);
        // Pull-to-refresh is turned off on both pages; new rows come only from first-page loads
        // and scroll paging.
        listView_tableused.setEnabled(false);
        listView_tablewait.setEnabled(false);
    }

    @Override
    protected void getIntentParamers() {
        // Both receivers are registered here and unregistered in onDestroy; the refresh broadcast
        // reloads with the current filter and the scroll broadcast moves the opened list's
        // selection.
        registerReceiver(tableManageReceiver, new IntentFilter(
                "action.refresh.tableManage"));//注册动态广播接收者,刷新桌位列表
        registerReceiver(slideToBottomReceiver, new IntentFilter("action.tableNo.scrollBottom"));
        // Merchant code attached to every table request and every save.
        memberCode = LocalParamers.shareInstance().getMertCode();
    }

    @Override
    protected void getDatas() {

        // A search info with no group or name set requests the first page of both lists.
        showTableFirstPageListview(new TableSearchInfo());

        getTableGroups(); // 获取桌位组，并填充

    }

    @Override
    protected void initViewValue() {

        tablehadUsed_listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // State 0 is SCROLL_STATE_IDLE: paging starts only once scrolling stops at the
                // bottom while no request is running, and setting the loading flag first keeps a
                // second idle event from starting another load.
                if (is_dividepage_opentable && i == 0 && !isOpenTableLoading) {
                    isOpenTableLoading = true;
                    loadingMore_opentable.setVisibility(View.VISIBLE);
                    loadOpenTableNextPageData();//加载下一页开桌数据
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                // Arguments are first visible index, visible count and total count, footer
                // included; for example 10 + 5 == 15 means the last row is on screen.
                is_dividepage_opentable = (i + i1 == i2) && (!hadShowAllData_opentable);
            }
        });

        tableWaitUsed_listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // Same paging rule as the opened list, applied to the waiting list with its own
                // flags and counter.
                if (is_dividepage_closetable && i == 0 && !isCloseTableLoading) {
                    isCloseTableLoading = true;
                    loadingMore_closetable.setVisibility(View.VISIBLE);
                    loadCloseTableNextPageData();
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                is_dividepage_closetable = (i + i1 == i2) && (!hadShowAllData_closetable);
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTableNo.setLayoutManager(linearLayoutManager);//设置布局
        // The adapter is built over datas, which getTableGroups and doSearch fill later.
        tableNoTitleAdapter = new TableNoTitleAdapter(datas);
        rvTableNo.setAdapter(tableNoTitleAdapter);

        //注册点击事件
        tableNoTitleAdapter.setTabTitleListener(new TableNoTitleAdapter.TabTitleListener() {
            @Override
            public void onItemClick(int position) {
                // Picking a tab switches to group filtering with that tab's key; the "all" tab
                // carries an empty key.
                ItemDialogBean dataBean = datas.get(position);
                TableSearchInfo tableSearchInfo = new TableSearchInfo();
                tableGroupKeyID = dataBean.getItemCode();
                tableSearchInfo.setTableGroupKeyid(tableGroupKeyID);
                showTableFirstPageListview(tableSearchInfo);
                // Recorded so later next-page loads and broadcast refreshes send the group key
                // instead of the search text.
                isSearchByType = true;
            }
        });

        // 设置滑动开关切换事件（是否打开自助餐功能）
        btn_switch.setOnCheckedChangeListener(new CustomSwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomSwitchButton sb, boolean isChecked) {
                // Kept so the price dialog saves the current switch state along with new prices.
                switchChecked = isChecked;
                TableManageInfo manageInfo = new TableManageInfo();
                manageInfo.setEatByHimself(switchChecked);
                manageInfo.setMemberCode(memberCode);
                manageInfo.setKeyid(keyID);
                // The screen changes only in the success callback: the buffet panel is shown or
                // hidden and both adapters redraw their rows for the new mode.
                business.saveTableManage(manageInfo, new SuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        if (switchChecked) {
                            layout_buffet.setVisibility(View.VISIBLE);
                        } else {
                            layout_buffet.setVisibility(View.GONE);
                        }
                        tableHadUsedAdapter.setBuffetType(switchChecked);
                        tableWaitUsedAdapter.setBuffetType(switchChecked);
                        tableHadUsedAdapter.notifyDataSetChanged();
                        tableWaitUsedAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    /**
     * Loads page one of both lists with the given filter, plus the buffet settings, resetting
     * paging state for both lists.
     */
    private void showTableFirstPageListview(TableSearchInfo tableSearchInfo) {
        tableSearchInfo.setMemberCode(memberCode);
        // Shown here and cancelled at the end of the callback; callers that show Loading
        // themselves rely on that cancel.
        Loading.show();
        business.getTables(tableSearchInfo, (GetTableResult result) -> {

            // 获取是否打开自助餐功能
            boolean isEatByHimself = result.getTableManageInfo().isEatByHimself();
            // Sets the switch to the stored state; the panel and both adapters below use the same
            // value.
            btn_switch.setChecked(isEatByHimself);
            keyID = result.getTableManageInfo().getKeyid();
            adultAmt = result.getTableManageInfo().getAdultAmt();
            childAmt = result.getTableManageInfo().getChildAmt();
            currencyCode = result.getTableManageInfo().getCurrencyCode();
            if (isEatByHimself) {
                layout_buffet.setVisibility(View.VISIBLE);
            } else {
                layout_buffet.setVisibility(View.GONE);
            }

            // These labels are also the starting values of the price dialog in buffetPriceSet.
            tv_oneAdultCost.setText(result.getTableManageInfo().getAdultAmt());
            tv_onechildCost.setText(result.getTableManageInfo().getChildAmt());

            //已开台-第一页
            openTable_page = 1;
            // Paging state is reset before refilling, so the next scroll load after this asks for
            // page 2 again.
            hadShowAllData_opentable = false;
            opentablelist.clear();
            if (null != result.getOpenTableInfos()) {
                List<TableInfo> list = null;
                list = result.getOpenTableInfos().getTableInfos();
                opentablelist.addAll(list);

                tableHadUsedAdapter.setBuffetType(isEatByHimself);
                tableHadUsedAdapter.setOnePersonCost(currencyCode, adultAmt, childAmt);
                tableHadUsedAdapter.notifyDataSetChanged();
                // Allows scroll paging for this list now that page one is in place.
                isOpenTableLoading = false;
                if (list.size() > 0) {
                    // Close-all is only shown while the opened tab is current; the radio listener
                    // sets it when tabs switch.
                    if (btn_hadOpen.isChecked()) {
                        tvCloseAlltable.setVisibility(View.VISIBLE);
                    }
                    tableUsed_nodata.setVisibility(View.GONE);
                    // The row count of page one replaces the xxx placeholder, so 20 rows give the
                    // title with 20 in it.
                    String openable = getString(R.string.tableno_havefounding_xxx).replace("xxx",
                            opentablelist.size() + "");
                    btn_hadOpen.setText(openable);

                } else if (list.size() <= 0) {
                    if (btn_hadOpen.isChecked()) {
                        tvCloseAlltable.setVisibility(View.GONE);
                    }
                    tableUsed_nodata.setVisibility(View.VISIBLE);
                    btn_hadOpen.setText(getString(R.string.tableno_havefounding));

                }
            }

            //待开台-第一页
            closeTable_page = 1;
            // Same reset and fill for the waiting list, which drives the open-all button and the
            // waiting tab title.
            hadShowAllData_closetable = false;
            closetablelist.clear();
            if (null != result.getCloseTableInfos()) {
                List<TableInfo> list = null;
                list = result.getCloseTableInfos().getTableInfos();
                closetablelist.addAll(list);

                tableWaitUsedAdapter.setBuffetType(isEatByHimself);
                tableWaitUsedAdapter.setOnePersonCost(currencyCode, adultAmt, childAmt);
                tableWaitUsedAdapter.notifyDataSetChanged();
                isCloseTableLoading = false;
                if (list.size() > 0) {
                    if (btn_waitOpen.isChecked()) {
                        btnOpenAlltable.setVisibility(View.VISIBLE);
                    }
                    tableWait_nodata.setVisibility(View.GONE);
                    String waitable = getString(R.string.tableno_forfounding_xxx).replace("xxx",
                            closetablelist.size() + "");
                    btn_waitOpen.setText(waitable);

                } else if (list.size() <= 0) {
                    if (btn_waitOpen.isChecked()) {
                        btnOpenAlltable.setVisibility(View.GONE);
                    }
                    tableWait_nodata.setVisibility(View.VISIBLE);
                    btn_waitOpen.setText(R.string.tableno_forfounding);
                }
            }
            // Closes the loading dialog shown at the start of this method.
            Loading.cancel();
        });
    }


    private void registListener() {

        // RadioGroup选择切换动画等操作
        registRadioGroupListener();

        // ViewPager相关操作
        registViewPagerListener();
    }

    private void registViewPagerListener() {

        // ViewPager相关操作
        mViewPager.setOnPageChangeListener(new MyPagerOnPageChangeListener());

    }

    private void registRadioGroupListener() {

        // RadioGroup选择切换动画等操作
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // 实例化一个移动的动画
                AnimationSet animationSet = new AnimationSet(true);
                TranslateAnimation translateAnimation;

                // Switching to the opened tab shows close-all only if that list has rows, hides
                // open-all, slides the indicator and selects pager page 0.
                if (checkedId == R.id.btn_hadOpen) {
                    if (opentablelist.size() > 0) {
                        tvCloseAlltable.setVisibility(View.VISIBLE);
                    }
                    btnOpenAlltable.setVisibility(View.GONE);
                    // 位移动画---从当前位置,移动到指定位置
                    translateAnimation = new TranslateAnimation(mCurrentCheckedRadioLeft, getResources().getDimension(R.dimen.rdo1), 0f, 0f);
                    animationSet.addAnimation(translateAnimation);
                    // 设置无结束动画效果（当按后退键或者其他时候，返回最初的位置）
                    animationSet.setFillBefore(false);
                    // 设置动画结束后停留
                    animationSet.setFillAfter(true);
                    // 设置动画持续时长
                    animationSet.setDuration(100);
                    mImageView.startAnimation(animationSet);//开始上面图片的移动动画
                    mViewPager.setCurrentItem(0);
                } else if (checkedId == R.id.btn_waitOpen) {
                    if (closetablelist.size() > 0) {
                        btnOpenAlltable.setVisibility(View.VISIBLE);
                    }
                    tvCloseAlltable.setVisibility(View.GONE);
                    // Same steps for the waiting tab, sliding to its own offset and selecting page
                    // 1.
                    translateAnimation = new TranslateAnimation(mCurrentCheckedRadioLeft,
                            getResources().getDimension(R.dimen.width_78_160),
                            0f, 0f);
                    animationSet.addAnimation(translateAnimation);
                    animationSet.setFillBefore(false);
                    animationSet.setFillAfter(true);
                    animationSet.setDuration(100);
                    mImageView.startAnimation(animationSet);
                    mViewPager.setCurrentItem(1);
                }
                // Updated after the animation is built, so the next switch starts from this tab's
                // offset.
                mCurrentCheckedRadioLeft = getCurrentCheckedRadioLeft();//更新当前按钮距离左侧距离
                // Scrolls the tab strip so the checked tab sits one fixed dimension in from its
                // left edge.
                mHorizontalScrollView.smoothScrollTo
                        ((int) mCurrentCheckedRadioLeft - (int) (getResources().getDimension(R.dimen.width_90_160)), 0);
            }
        });
    }

    @SuppressWarnings("deprecation")
    private float getCurrentCheckedRadioLeft() {
        if (btn_hadOpen.isChecked()) {
            return getResources().getDimension(R.dimen.rdo1);
        } else if (btn_waitOpen.isChecked()) {
            return getResources().getDimension(R.dimen.width_78_160);
        }
        return 0f;
    }

    /**
     * Serves the two prebuilt pages from mViews; instantiateItem returns the view itself, which is
     * why isViewFromObject compares by identity.
     */
    private class MyPagerAdapter extends PagerAdapter {

        /**
         * Removes the page view so a later instantiateItem can add the same view again.
         */
        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(mViews.get(position));
        }

        @Override
        public void finishUpdate(View arg0) {
        }

        @Override
        public int getCount() {
            return mViews.size();
        }

        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(mViews.get(position));
            return mViews.get(position);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void restoreState(Parcelable arg0, ClassLoader arg1) {
        }

        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public void startUpdate(View arg0) {
        }

    }

    // ViewPager相关操作
    private class MyPagerOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageSelected(int toPosition) {
            // A swipe clicks the matching radio button so swipes and taps both go through the
            // radio listener.
            if (toPosition == 0) {
                btn_hadOpen.performClick();
            } else if (toPosition == 1) {
                btn_waitOpen.performClick();
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    /**
     * Fetches the next page of opened tables after a 1000 ms delay, with the footer progress bar
     * visible meanwhile.
     */
    private void loadOpenTableNextPageData() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                TableSearchInfo tableSearchInfo = new TableSearchInfo();
                // Pre-increment: after page one the request is for page 2, and the counter
                // advances even when that page comes back empty.
                tableSearchInfo.setReqPage((++openTable_page) + "");
                tableSearchInfo.setMemberCode(memberCode);
                // Uses the same filter mode as the last first-page load, either group key or table
                // name.
                if (isSearchByType) {
                    tableSearchInfo.setTableGroupKeyid(tableGroupKeyID);
                } else {
                    tableSearchInfo.setTableName(searchString);
                }
                tableSearchInfo.setTableStatus(TableSearchInfo.StatusEnum.Opend);
                business.getTablePage(tableSearchInfo, (TablePage page) -> {
                    loadingMore_opentable.setVisibility(View.GONE);// 停止刷新

                    // An empty page marks the list complete, which keeps onScroll from flagging
                    // further paging.
                    if (page.getTableInfos().size() > 0) {
                        opentablelist.addAll(page.getTableInfos());
                        tableHadUsedAdapter.notifyDataSetChanged();
                    } else {
                        hadShowAllData_opentable = true;
                    }
                    // Cleared on both outcomes so a later idle scroll can request again while data
                    // remains.
                    isOpenTableLoading = false;
                });
            }
        }, 1000L);
    }

    /**
     * Mirror of loadOpenTableNextPageData for the waiting list, with status Closed and its own
     * counter and flags.
     */
    private void loadCloseTableNextPageData() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                TableSearchInfo tableSearchInfo = new TableSearchInfo();
                tableSearchInfo.setReqPage((++closeTable_page) + "");
                tableSearchInfo.setMemberCode(memberCode);
                if (isSearchByType) {
                    tableSearchInfo.setTableGroupKeyid(tableGroupKeyID);
                } else {
                    tableSearchInfo.setTableName(searchString);
                }
                tableSearchInfo.setTableStatus(TableSearchInfo.StatusEnum.Closed);
                business.getTablePage(tableSearchInfo, (TablePage page) -> {
                    loadingMore_closetable.setVisibility(View.GONE);
                    if (page.getTableInfos().size() > 0) {
                        closetablelist.addAll(page.getTableInfos());
                        tableWaitUsedAdapter.notifyDataSetChanged();

                    } else {
                        hadShowAllData_closetable = true;
                    }
                    isCloseTableLoading = false;
                });
            }
        }, 1000L);
    }

    /**
     * 获取桌位组
     */
    private void getTableGroups() {
        // Appends one tab per group to datas, then puts the "all" item with an empty key at index
        // 0 and hands the list to the tab adapter.
        business.getTableGroups((List<TableGroupInfo> result) -> {
            for (int i = 0; i < result.size(); i++) {
                datas.add(new ItemDialogBean(result.get(i).getGroupDesc(), result.get(i).getKeyid()));
            }
            // 添加一个"全部"的item
            ItemDialogBean item1 = new ItemDialogBean(getString(R.string.all), "");
            datas.add(0, item1);
            tableNoTitleAdapter.setTabDataBeans(datas);
        });
    }

    @OnClick(R.id.btn_search)
    public void doSearch() {
        // Fetches groups only when ButtonUtil.isFastClick returns true.
        if (ButtonUtil.isFastClick()) {
            // 搜索桌位组:返回所有桌位组数组, replacing the tabs shown
            business.getTableGroups((List<TableGroupInfo> result) -> {
                // Unlike getTableGroups, datas is cleared first, so repeated searches do not
                // duplicate the group tabs.
                datas.clear();
                for (int i = 0; i < result.size(); i++) {
                    datas.add(new ItemDialogBean(result.get(i).getGroupDesc(), result.get(i).getKeyid()));
                }
                ItemDialogBean item1 = new ItemDialogBean(getString(R.string.tableno_all), "");
                datas.add(0, item1);
                tableNoTitleAdapter.setTabDataBeans(datas);
            });

        }
    }


    @OnClick(R.id.layout_eat)
    public void buffetPriceSet() {
        // The dialog is prefilled with the displayed prices; confirming saves both prices together
        // with the current switch state and the stored record key.
        AlertView.showBuffetUnitPriceSettingDialogView(tv_oneAdultCost.getText().toString(),
                tv_onechildCost.getText().toString(), new TableNoBuffetEditComfirmListener() {
                    @Override
                    public void doComfirm(String adultCost, String childCost) {
                        TableManageInfo manageInfo = new TableManageInfo();
                        manageInfo.setKeyid(keyID);
                        manageInfo.setMemberCode(memberCode);
                        manageInfo.setAdultAmt(adultCost);
                        manageInfo.setChildAmt(childCost);
                        manageInfo.setEatByHimself(switchChecked);
                        business.saveTableManage(manageInfo, new SuccessListener<Void>() {
                            @Override
                            public void onSuccess(Void result) {
                                // Local copies, both adapters and the labels are updated only
                                // inside the success callback.
                                adultAmt = adultCost;
                                childAmt = childCost;
                                tableHadUsedAdapter.setOnePersonCost(currencyCode, adultCost, childCost);
                                tableWaitUsedAdapter.setOnePersonCost(currencyCode, adultCost, childCost);
                                tv_oneAdultCost.setText(adultCost);
                                tv_onechildCost.setText(childCost);
                            }
                        });
                    }
                });
    }

    @OnClick(R.id.ib_addSeat)
    public void doAddSeat() {
        // Starts AddSeatActivity only when ButtonUtil.isFastClick returns true.
        if (ButtonUtil.isFastClick()) {
            Intent intent = new Intent(this, AddSeatActivity.class);
            startActivity(intent);
        }
    }

    @OnClick(R.id.tv_closeAlltable)
    public void doCloseAllTable() {
        business.getHasOrderTables((Integer count) -> {
            // The count of tables with orders picks the message: 3 gives the remaining-unpaid text
            // with XXX replaced by 3, while 0 gives the plain close-all tip.
            final String msg = count > 0 ? getString(R.string.remain_tableNopay).replace("XXX", count.toString()) : getString(R.string.tableno_closeAllTableTips);
            AlertView.showConfirmDialog(msg, new ComfirmListener() {
                @Override
                public void doComfirm() {
                    // Loading shown here is cancelled by showTableFirstPageListview after the
                    // reload.
                    Loading.show();
                    business.closeAllTable((CloseAllTableResult result) -> {
                        // Group and search filters are cleared before reloading page one
                        // unfiltered, then the waiting tab is selected.
                        tableGroupKeyID = "";
                        searchString = "";
                        showTableFirstPageListview(new TableSearchInfo());
                        btn_waitOpen.performClick();
                    });
                }
            });
        });
    }

    @OnClick(R.id.btn_openAlltable)
    public void doOpenAllTable() {
        AlertView.showConfirmDialog(getString(R.string.tableno_openAllTableTips), new ComfirmListener() {
            @Override
            public void doComfirm() {
                Loading.show();
                // Same reset and unfiltered reload as close-all, then the opened tab is selected.
                business.openAllTable(v -> {
                    tableGroupKeyID = "";
                    searchString = "";
                    showTableFirstPageListview(new TableSearchInfo());
                    btn_hadOpen.performClick();
                });
            }
        });

    }

    /**
     * 注册桌位查询/搜索监听事件
     */
    private void registInputSearchListener() {
        // Debounce: every change records its time and schedules a check 700 ms later, and only a
        // check that finds no newer change runs the query; with edits at 0 and 300 ms, the check
        // at 700 ms sees 400 ms and skips, and the one at 1000 ms sees 700 ms and queries.
        et_search_query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 记录当前时间
                difTime1 = System.currentTimeMillis();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stored at once, so a next-page load that starts before the query fires already
                // sends the new text when name filtering is active.
                searchString = et_search_query.getText().toString().trim();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 如果当前时间-文本变化后记录时间差大于700毫秒,就认为用户输入完成，开始搜索完成后的逻辑
                        if (System.currentTimeMillis() - difTime1 >= 700L) {
                            queryData(searchString);
                        }
                    }
                }, 700L);
            }
        });
    }

    BroadcastReceiver slideToBottomReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Moves only the opened list's selection to a fixed position; the waiting list is left
            // as it is.
            tablehadUsed_listview.setSelection(130);
        }
    };

    BroadcastReceiver tableManageReceiver = new BroadcastReceiver() {// 用于刷新桌位列表

        @Override
        public void onReceive(Context context, Intent intent) {

            // Reloads page one using whichever filter was last used, group key or search text.
            TableSearchInfo tableSearchInfo = new TableSearchInfo();
            if (isSearchByType) {
                tableSearchInfo.setTableGroupKeyid(tableGroupKeyID);
            } else {
                tableSearchInfo.setTableName(searchString);
            }
            showTableFirstPageListview(tableSearchInfo);
        }
    };

    /**
     * 按桌位名称关键字查询第一页数据
     *
     * @param queryString 搜索关键字
     */
    private void queryData(String queryString) {
        // Name filtering replaces group filtering; clearing isSearchByType switches later paging
        // and refreshes back to the search text.
        TableSearchInfo tableSearchInfo = new TableSearchInfo();
        tableSearchInfo.setTableName(queryString);
        searchString = queryString;
        showTableFirstPageListview(tableSearchInfo);
        isSearchByType = false;
    }


}
