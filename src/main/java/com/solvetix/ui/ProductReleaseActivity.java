/*
 * Shows a shop's products as a paged list, optionally limited to one booth, and lets the user
 * search by keyword, scanned code or product type, and edit selected items in bulk. Two lists are
 * kept: mList holds the pages of the full listing and searchResults holds the pages of the current
 * search. isSearch chooses which list the adapter shows and which page counter and all-loaded flag
 * the scroll listener advances. Child screens for adding, editing, scanning and type choice report
 * back through onActivityResult, which patches the lists in place instead of reloading them. Batch
 * delete, discount and recommend actions send the adapter's checked keyids to YoShopProdBusiness,
 * then update the adapter and, during a search, the matching entries in mList.
 */
package com.solvetix.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.R;
import com.solvetix.adapter.ProductReleaseAdapter;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.YoShopProdBusiness;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.SuccessListener;
import com.solvetix.ui.zxingscan.ScanCodeByZXingActivity;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.view.ToastView;
import com.solvetix.view.alert.AlertView;
import com.solvetix.view.listener.ComfirmListener;
import com.solvetix.view.listener.OnMultiClickListener;
import com.solvetix.view.loading.Loading;
import com.solvetix.wsbean.info.BoothInfo;
import com.solvetix.wsbean.info.RemoveInfo;
import com.solvetix.wsbean.info.YoShopManageSearchInfo;
import com.solvetix.wsbean.info.YoShopProdDiscInfo;
import com.solvetix.wsbean.info.YoShopProdManageInfo;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class ProductReleaseActivity extends BaseActivity{

    @BindView(R.id.et_keyword)
    EditText etKeyword;//搜索关键字
    @BindView(R.id.lv_products_release)
    ListView lv_productsRelease;//商品列表
    @BindView(R.id.ll_choose_delete)
    LinearLayout llChooseDelete;//选中删除布局
    @BindView(R.id.tv_allDel)
    TextView tv_allDel;//删除
    @BindView(R.id.tv_disCount)
    TextView tv_disCount;//打折
    @BindView(R.id.ll_discount)
    LinearLayout ll_discount;//输入折扣栏
    @BindView(R.id.et_putDiscount)
    EditText et_putDiscount;//商品折扣
    @BindView(R.id.tv_hotCount)
    TextView tv_hotCount;//分配次数
    @BindView(R.id.tv_prods)
    TextView tvProds;//几个商品被选中
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;//无数据标示
    @BindView(R.id.tv_booths_code)
    TextView tv_Booths_Code;//展柜编号
    @BindView(R.id.ll_addNewCard)
    LinearLayout llAddNewCard;
    @BindView(R.id.hadShowAllTips)
    TextView tv_hadShowAllTips;
    @BindView(R.id.tv_productDiscount)
    TextView tv_productDiscount;
    @BindView(R.id.tv_productHot)
    TextView tv_productHot;
    @BindView(R.id.tv_edit)
    TextView tv_edit;//编辑或完成
    @BindView(R.id.img_all_produce_Select)
    ImageView imgAllProduceSelect;
    @BindView(R.id.tv_typeNema)
    TextView tvTypeNema;
    @BindView(R.id.tv_search)
    TextView tv_search;

    /**
     * Shared business instance used for every product request; each call answers through a
     * SuccessListener, and only the success path is handled in this class.
     */
    private YoShopProdBusiness business = YoShopProdBusiness.shareInstance();
    private ProductReleaseAdapter adapter;
    private List<YoShopProdManageInfo> searchResults = new ArrayList<>();//搜索结果
    private List<YoShopProdManageInfo> mList = new ArrayList<>();//列表原始数据
    /**
     * Footer added below the list rows; its progress bar is shown while a further page is
     * requested, and it counts in the list's totalItemCount.
     */
    private View footer;
    private View loadingMore;
    /**
     * One object is reused for keyword and type searches, so a group code set by setProduceTypes
     * stays on it for later keyword searches and for paging.
     */
    private YoShopManageSearchInfo searchInfo = new YoShopManageSearchInfo();//搜索参数
    /**
     * Holds the full-listing request: member code, booth keyid, findAll "1" and the requested
     * page.
     */
    private YoShopManageSearchInfo searchAllInfo = new YoShopManageSearchInfo();//获取全部或者指定商品的值
    private boolean isSearch;//判断是否搜索
    private int currentPageNo;//列表原始数据当前页数
    private int searchPageNo;//搜索页数
    /**
     * Starts true, so scrolling cannot request another page until a first page has arrived with
     * items; loadFirstPage, both search callbacks and loadNextPage set it back to false.
     */
    private boolean isloading = true;//判断是否还有数据没有加载
    private BoothInfo boothInfo = new BoothInfo();//展柜信息
    private String boothsName;
    /**
     * The scanner is also started with this code; the type choice is read only under RESULT_OK,
     * and the scan result only under result code 999.
     */
    private final int REQUEST_CODE = 9;//跳转选择商品类型的activity
    private boolean allSelect = false;// 判断是否全选
    private String produceTypeKeyID;
    /**
     * Set once a page of the full listing comes back empty; this stops further paging there and
     * shows the all-shown tip.
     */
    private boolean hadShowAllData;
    /**
     * Same as hadShowAllData but for the current search; every new keyword or type search resets
     * it.
     */
    private boolean hadShowAllSearchData;
    /**
     * Recomputed on each scroll event: true only while the last row is visible and the current
     * mode still has pages to fetch.
     */
    private boolean is_divide_page;

    /**
     * Order matters: the adapter and footer must exist before the first page arrives, and
     * getIntentParamers must fill boothInfo before loadFirstPage reads its keyid.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_productrelease);
        ButterKnife.bind(this);
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
    }

    /**
     * Leaves edit mode whenever the screen stops, so the screen comes back in normal mode: bottom
     * bars hidden, add entry shown, batch actions disabled, select-all cleared and the label reset
     * to edit. The adapter's edit status is reset only when mList has items.
     */
    @Override
    protected void onStop() {
        llChooseDelete.setVisibility(View.GONE);
        tvProds.setVisibility(View.GONE);
        ll_discount.setVisibility(View.GONE);
        llAddNewCard.setVisibility(View.VISIBLE);
        setEnabledVal(false);
        if (mList.size() > 0) {
            adapter.setEditStatus(false);
        }
        allSelect = false;
        tv_edit.setText(getString(R.string.edit));
        setCountVal(0);
        super.onStop();
    }

    /**
     * Applies results from child screens. With RESULT_OK, request code 2 appends a new product, 0
     * swaps an edited product into place by keyid, and REQUEST_CODE carries a chosen product type.
     * Result code 999 carries a scanned code, which is typed into the search box and searched at
     * once.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            YoShopProdManageInfo info = (YoShopProdManageInfo) bundle.getSerializable("YoShopProdManageInfo");
            switch (requestCode) {
                // A new product goes to the end of mList and makes the edit label clickable again,
                // since that label is disabled while the list is empty; clearing the keyword
                // afterwards lets the text watcher return to the full list.
                case 2:
                    if (info != null) {
                        mList.add(info);
                        adapter.setListData(mList);
                        tv_edit.setClickable(true);
                    }
                    etKeyword.setText("");
                    break;
                case 0:
                    if (isSearch) {
                        // Removing and then inserting at the same index replaces the item without
                        // moving it; for example, a match at index 3 is removed from 3 and the
                        // edited copy is added at 3. Both lists are patched during a search so the
                        // full list is current once the search is cleared.
                        for (int i = 0; i < searchResults.size(); i++) {
                            if (info.getKeyid().equals(searchResults.get(i).getKeyid())) {
                                searchResults.remove(i);
                                searchResults.add(i, info);
                            }
                        }
                        for (int i = 0; i < mList.size(); i++) {
                            if (info.getKeyid().equals(mList.get(i).getKeyid())) {
                                mList.remove(i);
                                mList.add(i, info);
                            }
                        }
                        adapter.setListData(searchResults);
                    } else {
                        for (int i = 0; i < mList.size(); i++) {
                            if (info.getKeyid().equals(mList.get(i).getKeyid())) {
                                mList.remove(i);
                                mList.add(i, info);
                            }
                        }
                        adapter.setListData(mList);
                    }
                    break;
                // Keeps the chosen type keyid so the chooser can preselect it next time, then runs
                // a filtered search.
                case REQUEST_CODE:
                    String groupCode = data.getStringExtra("produceTypeGrpCode");
                    String groupCodeNamemake = data.getStringExtra("produceTypeNamemake");
                    produceTypeKeyID = data.getStringExtra("produceTypeKeyID");
                    setProduceTypes(groupCode, groupCodeNamemake);
                    break;
            }
        }
        // 999 is not RESULT_OK (-1), so a scan result skips the switch above even though the
        // scanner was started with REQUEST_CODE.
        if (resultCode == 999) {
            //处理扫描结果（在界面上显示）
            String codeValue = data.getStringExtra("codeValue");
            etKeyword.setText(codeValue);
            doSearchClick();
        }
    }

    /**
     * Builds the adapter over mList and attaches the footer whose progress bar signals paging.
     */
    @Override
    protected void initProperty() {
        adapter = new ProductReleaseAdapter(mList, context);
        lv_productsRelease.setAdapter(adapter);
        footer = View.inflate(this, R.layout.layout_listview_footer, null);
        loadingMore = footer.findViewById(R.id.loadProgressBar);
        lv_productsRelease.addFooterView(footer);
    }

    @Override
    protected void getIntentParamers() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        int flags = intent.getFlags();
        // Intent flags equal to 1 mean the list is for one booth: its name is shown and its
        // BoothInfo feeds the listing request. Otherwise boothInfo stays the default object built
        // at field initialization.
        if (1 == flags) {
            tv_Booths_Code.setVisibility(View.VISIBLE);
            boothsName = intent.getStringExtra("boothsName");
            tv_Booths_Code.setText(boothsName);
            boothInfo = (BoothInfo) bundle.getSerializable("boothInfo");
        } else {
            tv_Booths_Code.setVisibility(View.GONE);
        }
    }

    /**
     * The loading overlay shown here is cancelled in loadFirstPage's callback.
     */
    @Override
    protected void getDatas() {
        Loading.show();
        loadFirstPage();
    }

    /**
     * Batch actions start disabled until select-all is used, and the selected-count tip starts
     * from the adapter's checked items.
     */
    @Override
    protected void initViewValue() {
        setEnabledVal(false);
        tv_edit.setText(getString(R.string.edit));
        registerListener();
        setProdsTip();
    }


    @OnClick({R.id.img_scan})
    public void scanOnClick() {
        if (ButtonUtil.isFastClick()) {
            // The camera permission is checked only on Android 6.0 (M) and newer, where runtime
            // permissions exist. When it is missing, it is requested with request code 1 and the
            // scanner is not opened in this call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String[] perms = {Manifest.permission.CAMERA};
                if (EasyPermissions.hasPermissions(context, perms)) {
                    doScanSettlementOperate();
                } else {
                    EasyPermissions.requestPermissions(context, getString(R.string.permission_tip), 1, perms);
                }
            } else {
                doScanSettlementOperate();
            }
        }
    }

    /**
     * 扫码结算操作
     */
    private void doScanSettlementOperate() {
        // The scanner's answer is read in onActivityResult under result code 999.
        Intent intent = new Intent();
        intent.setClass(this, ScanCodeByZXingActivity.class);
        startActivityForResult(intent, REQUEST_CODE);
    }

    //权限申请接口回调
    private final int REQUESTPERMISSION_SCAN = 1;
    private final int SCAN_CODE = 11;

    /**
     * 注册所需事件监听器
     */
    public void registerListener() {
        doAllDeleteProduceListener();
        doProduceRecommedListener();
        doSetDiscountListener();
        editTextListener();
        registerLoad();
    }

    private void registerLoad() {
        lv_productsRelease.setOnScrollListener(new AbsListView.OnScrollListener() {

            // Requests the next page only when scrolling stops at the last row, more pages remain
            // and no request is in flight. The counter for the current mode is incremented before
            // the request is sent, so after page 3 has loaded, page 4 is requested.
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (is_divide_page && scrollState == SCROLL_STATE_IDLE && !isloading) {
                    isloading = true;
                    loadingMore.setVisibility(View.VISIBLE);
                    if (isSearch) {
                        searchInfo.setReqPage((++searchPageNo) + "");
                        loadNextPage(searchInfo);
                    } else {
                        searchAllInfo.setReqPage((++currentPageNo) + "");
                        loadNextPage(searchAllInfo);
                    }

                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
                // totalItemCount includes the footer, so the footer itself must be in view; for
                // example, first 8 and visible 5 with total 13 counts as the last item.
                boolean is_last_item = firstVisibleItem + visibleItemCount == totalItemCount;
                if (isSearch) {
                    is_divide_page = is_last_item && !hadShowAllSearchData;
                } else {
                    is_divide_page = is_last_item && !hadShowAllData;
                }
                if (!is_last_item) {
                    tv_hadShowAllTips.setVisibility(View.GONE);
                }
                // The all-shown tip hides whenever the bottom scrolls out of view, and shows again
                // on reaching the bottom once the current mode has no more pages.
                if (is_last_item && (isSearch ? hadShowAllSearchData : hadShowAllData)) {
                    tv_hadShowAllTips.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 加载下一页数据
     *
     * @param searchInfo 查询参数
     */
    private void loadNextPage(final YoShopManageSearchInfo searchInfo) {
        // The mode captured at scroll time decides which list the page joins and which all-loaded
        // flag an empty page sets.
        final boolean searchMode = isSearch;
        // The request is posted on a main-thread Handler 1000 ms later, so the footer progress
        // stays visible for at least that long.
        new android.os.Handler().postDelayed(new Runnable() {
            public void run() {
                business.getYoShopProds(searchInfo, new SuccessListener<List<YoShopProdManageInfo>>() {
                    @Override
                    public void onSuccess(List<YoShopProdManageInfo> newProdManageInfoList) {
                        loadingMore.setVisibility(View.GONE);
                        // An empty page means this mode has no more data: the flag stops further
                        // paging and the tip appears.
                        if (newProdManageInfoList.size() > 0) {
                            if (searchMode) {
                                searchResults.addAll(newProdManageInfoList);
                            } else {
                                mList.addAll(newProdManageInfoList);
                            }
                            adapter.setListData(isSearch ? searchResults : mList);
                            tv_hadShowAllTips.setVisibility(View.GONE);
                        } else {
                            if (searchMode) {
                                hadShowAllSearchData = true;
                            } else {
                                hadShowAllData = true;
                            }
                            tv_hadShowAllTips.setVisibility(View.VISIBLE);
                        }
                        // Cleared whether the page had items or not, so the next idle scroll may
                        // page again unless the all-loaded flag now blocks it.
                        isloading = false;
                    }
                });
            }
        }, 1000);
    }

    /**
     * 加载第一页数据
     */
    private void loadFirstPage() {
        // Always restarts from page 1 and clears the all-loaded flag; findAll "1" together with
        // the booth keyid and member code forms the listing request.
        currentPageNo = 1;
        hadShowAllData = false;
        searchAllInfo.setReqPage(currentPageNo + "");
        searchAllInfo.setMemberCode(LocalParamers.shareInstance().getMertCode());
        searchAllInfo.setBoothKeyid(boothInfo.getKeyid());
        searchAllInfo.setFindAll("1");
        business.getYoShopProds(searchAllInfo, new SuccessListener<List<YoShopProdManageInfo>>() {
            @Override
            public void onSuccess(List<YoShopProdManageInfo> resultList) {
                Loading.cancel();
                // The list is replaced, not appended. isloading is released only when items came
                // back, so an empty first result leaves paging blocked and shows the no-data
                // label.
                if (resultList.size() > 0) {
                    mList.clear();
                    mList.addAll(resultList);
                    adapter.setListData(mList);
                    isloading = false;
                    tv_nodata.setVisibility(View.GONE);
                } else {
                    tv_nodata.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Runs the keyword search from page 1, and is also called directly after a scan. An empty
     * keyword starts no request and, if the no-data label is showing, puts mList back into the
     * adapter.
     */
    @OnClick(R.id.tv_search)
    public void doSearchClick() {
        if (ButtonUtil.isFastClick()) {
            if (ValidateUtil.validateEmpty(etKeyword.getText().toString().trim())) {
                if (tv_nodata.getVisibility() == View.VISIBLE) {
                    adapter.setSearchData(mList);
                }
                return;
            }
            Loading.show();
            hideKeyboard();
            searchPageNo = 1;
            hadShowAllSearchData = false;
            searchInfo.setMemberCode(LocalParamers.shareInstance().getMertCode());
            searchInfo.setReqPage(searchPageNo + "");
            searchInfo.setProdName(etKeyword.getText().toString().trim());
            business.getYoShopProds(searchInfo, new SuccessListener<List<YoShopProdManageInfo>>() {
                @Override
                public void onSuccess(List<YoShopProdManageInfo> newProdManageInfoList) {
                    Loading.cancel();
                    searchResults.clear();
                    // isSearch turns true only when the search found items. An empty result shows
                    // the no-data label and an empty list but leaves the mode unchanged, so paging
                    // and the batch actions still follow the previous mode.
                    if (newProdManageInfoList.size() > 0) {
                        searchResults.addAll(newProdManageInfoList);
                        isloading = false;
                        tv_nodata.setVisibility(View.GONE);
                        isSearch = true;
                    } else {
                        tv_nodata.setVisibility(View.VISIBLE);
                    }
                    adapter.setSearchData(searchResults);
                }
            });
        }
    }

    /**
     * 搜索框输入监听事件
     */
    public void editTextListener() {
        etKeyword.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {

            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {
                // Only an emptied box matters here: it hides the keyboard, shows mList again and
                // leaves search mode; typing alone starts no search.
                if (arg0.length() == 0) {
                    hideKeyboard();
                    if (adapter != null) {
                        adapter.setListData(mList);
                    }
                    isSearch = false;
                    tv_nodata.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick(R.id.ll_addNewCard)
    public void doAddNewProduce() {
        if (ButtonUtil.isFastClick()) {
            Intent intent = new Intent(this, AddProductRelaseActivity.class);
            intent.putExtra("boothInfo", boothInfo);
            startActivityForResult(intent, 2);
        }
    }

    /**
     * 点击编辑
     * 布局 教编辑变成完成
     * 底部浮窗 出现
     * 新增入口隐藏
     * listview 变成多选
     */
    @OnClick(R.id.tv_edit)
    public void doEditProduce() {
        String type = tv_edit.getText().toString();
        // With no products the label is made unclickable, and an add in onActivityResult makes it
        // clickable again. Otherwise the current label text decides the direction, so it must
        // equal R.string.edit or R.string.finish for either branch to run. Entering edit mode
        // disables the batch actions until select-all enables them.
        if (mList.size() == 0) {
            tv_edit.setClickable(false);
        } else {
            if (getString(R.string.edit).equals(type)) {
                tv_edit.setText(getString(R.string.finish));
                llChooseDelete.setVisibility(View.VISIBLE);
                tvProds.setVisibility(View.VISIBLE);
                llAddNewCard.setVisibility(View.GONE);
                setEnabledVal(false);
                adapter.setEditStatus(true);
            } else if (getString(R.string.finish).equals(type)) {
                tv_edit.setText(getString(R.string.edit));
                llChooseDelete.setVisibility(View.GONE);
                tvProds.setVisibility(View.GONE);
                llAddNewCard.setVisibility(View.VISIBLE);
                ll_discount.setVisibility(View.GONE);
                adapter.setEditStatus(false);
            }
            adapter.notifyDataSetChanged();
        }
    }


    public void doAllDeleteProduceListener() {
        tv_allDel.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Asks for confirmation first; the selection is checked inside the confirm
                // callback, so an empty selection shows its toast only after the dialog.
                AlertView.showConfirmDialog(getString(R.string.sureDelete), new ComfirmListener() {
                    @Override
                    public void doComfirm() {
                        // The keyids are captured before the request; after success the adapter
                        // drops its checked rows.
                        final String[] kIds = adapter.getCheckedItemsKeyIds();
                        adapter.getCheckedItems();
                        if (kIds.length <= 0) {
                            ToastView.show(getText(R.string.please_choose));
                            return;
                        }
                        RemoveInfo removeInfo = new RemoveInfo();
                        removeInfo.setKeyids(kIds);
                        Loading.show();
                        business.deleteProd(removeInfo, new SuccessListener<Void>() {
                            @Override
                            public void onSuccess(Void result) {
                                Loading.cancel();
                                adapter.deleteCheckedItems();
                                if (isSearch) {
                                    // During a search the adapter holds searchResults, so the
                                    // deleted keyids are also removed from mList; walking
                                    // backwards keeps the indexes valid while items are removed.
                                    for (int i = mList.size() - 1; i >= 0; i--) {
                                        YoShopProdManageInfo prod = mList.get(i);
                                        for (String kId : kIds) {
                                            if (kId.equals(prod.getKeyid())) {
                                                mList.remove(prod);
                                            }
                                        }
                                    }
                                }
                            }
                        });
                    }
                });
            }
        });
    }


    /**
     * 给商品设置折扣
     */
    @OnClick(R.id.tv_submit)
    public void doSetDiscout() {
        // The selection is checked before the fast-click guard, so an empty selection always gets
        // the toast.
        final String[] kIds = adapter.getCheckedItemsKeyIds();
        if (kIds.length <= 0) {
            ToastView.show(getText(R.string.please_choose));
            return;
        }
        if (ButtonUtil.isFastClick()) {
            final String disCount = et_putDiscount.getText().toString();
            // The text is sent as entered when validateZeroToHundred accepts it; otherwise a toast
            // asks for a value in range. In both cases the field is cleared afterwards.
            if (ValidateUtil.validateZeroToHundred(disCount)) {
                YoShopProdDiscInfo pro = new YoShopProdDiscInfo();
                pro.setDiscount(disCount);
                pro.setKeyids(kIds);
                business.setProdsDiscount(pro, new SuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void info) {
                        adapter.setCheckedItemsDiscont(disCount);
                        // The adapter updates the rows it shows; in search mode the same rate is
                        // copied onto matching mList entries, so the full list agrees once the
                        // search is cleared. The input bar closes only after success.
                        if(isSearch){
                            for (YoShopProdManageInfo infoC:mList){
                                for (String kId:kIds){
                                    if (infoC.getKeyid().equals(kId)){
                                        infoC.setDiscRate(disCount);
                                    }
                                }
                            }
                        }
                        ll_discount.setVisibility(View.GONE);
                    }
                });


            } else {
                ToastView.show(getString(R.string.prorelase_inputhundrediin));
            }
            et_putDiscount.setText("");
        }
    }

    public void doProduceRecommedListener() {
        tv_productHot.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Marks the checked products as recommended; as with the discount, matching mList
                // entries are updated too during a search, and the loading overlay closes only on
                // success.
                final String[] kIds = adapter.getCheckedItemsKeyIds();
                if(kIds.length<=0){
                    ToastView.show(getText(R.string.please_choose));
                    return;
                }
                RemoveInfo pro = new RemoveInfo();
                pro.setKeyids(kIds);
                //设置推荐
                Loading.show();
                business.setProdsRecommend(pro, new SuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void info) {
                        adapter.setCheckedItemsRecmd();
                        if(isSearch){
                            for (YoShopProdManageInfo infoC:mList){
                                for (String kId:kIds){
                                    if (infoC.getKeyid().equals(kId)){
                                        infoC.setRecmdStatus(true);
                                    }
                                }
                            }
                        }
                        Loading.cancel();
                    }
                });
            }
        });
    }

    /**
     * 给打折加上事件  点击弹出输入折扣框 继续点击输入折扣框隐藏
     */
    public void doSetDiscountListener() {
        tv_productDiscount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the discount bar only between GONE and VISIBLE; any other visibility
                // state is left as it is.
                int visibility = ll_discount.getVisibility();
                if (visibility == View.GONE) {
                    ll_discount.setVisibility(View.VISIBLE);
                } else if (visibility == View.VISIBLE) {
                    ll_discount.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 隐藏光标与键盘
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) this
                .getSystemService(INPUT_METHOD_SERVICE);
        // Hides the soft keyboard for the window that holds the search box, with no extra flags.
        imm.hideSoftInputFromWindow(etKeyword.getWindowToken(), 0);
    }

    /**
     * 刷新选中数量提示
     */
    public void setCountVal(int editMode) {
        // Refreshes the selected-count tip from the adapter's checked items.
        setProdsTip();
    }

    /**
     * 上部菜单操作可用状态
     */
    public void setEnabledVal(boolean isEnabled) {
        // Enables or disables delete, discount and recommend together; they are disabled on
        // entering edit mode and in onStop, and only select-all enables them.
        tv_allDel.setEnabled(isEnabled);
        tv_productDiscount.setEnabled(isEnabled);
        tv_productHot.setEnabled(isEnabled);
    }

    @OnClick(R.id.tv_typeNema)
    public void doChooseProduceType() {
        if(ButtonUtil.isFastClick()){
            // Opens the type chooser in screening mode with the current type keyid; the choice
            // returns under REQUEST_CODE.
            Intent intent = new Intent(this, ProduceTypeChooseActivity.class);
            intent.putExtra("screen", true);
            intent.putExtra("produceChoosekeyID", produceTypeKeyID);
            startActivityForResult(intent, REQUEST_CODE);
        }
    }

    @OnClick(R.id.img_all_produce_Select)
    public void allProduceSelectOnClick() {
        // Flips select-all and its icon. The batch actions become enabled in either direction,
        // then every row is checked or unchecked and the count tip is refreshed.
        if (allSelect) {
            allSelect = false;
            imgAllProduceSelect.setBackgroundResource(R.drawable.uncheck_off);
        } else {
            allSelect = true;
            imgAllProduceSelect.setBackgroundResource(R.drawable.selected_no);
        }
        setEnabledVal(true);
        adapter.setAllChecked(allSelect);
        setProdsTip();
    }


    /**
     * 几个商品被选中提示
     */
    public void setProdsTip() {
        // The resource text carries the placeholder xxx, which is replaced by the checked count;
        // with 3 rows checked, "xxx" becomes "3".
        String s = getString(R.string.products_have_been_selected).replace(
                "xxx", adapter.getCheckedItems().size() + "");
        tvProds.setText(s);
    }

    /**
     * Type filtering reuses searchInfo at page 1, with the keyword now in the search box.
     */
    public void setProduceTypes(final String groupCode, String groupCodeNamemake) {
        tvTypeNema.setText(groupCodeNamemake);
        searchPageNo = 1;
        hadShowAllSearchData = false;
        searchInfo.setMemberCode(LocalParamers.shareInstance().getMertCode());
        searchInfo.setProdName(etKeyword.getText().toString().trim());
        searchInfo.setReqPage("1");
        // The group code stays on searchInfo afterwards, so later keyword searches and next pages
        // keep the type filter. Unlike doSearchClick, no loading overlay is shown.
        searchInfo.setGrpCode(groupCode);
        business.getYoShopProds(searchInfo, new SuccessListener<List<YoShopProdManageInfo>>() {
            @Override
            public void onSuccess(List<YoShopProdManageInfo> newProdManageInfoList) {
                // Handles results as doSearchClick does: isSearch turns true only when items come
                // back, and an empty result shows the no-data label.
                searchResults.clear();
                if (newProdManageInfoList.size() > 0) {
                    searchResults.addAll(newProdManageInfoList);
                    isloading = false;
                    tv_nodata.setVisibility(View.GONE);
                    isSearch = true;
                } else {
                    tv_nodata.setVisibility(View.VISIBLE);
                }
                adapter.setSearchData(searchResults);
            }
        });
    }
}
