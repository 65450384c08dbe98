/*
 * Lets the merchant pick products for a combination from a paged list and sends the picked ones
 * back by broadcast. The products chosen earlier arrive in the intent and go to
 * ReleaseProduceAdapter along with the loaded products. The first page loads in getDatas. Later
 * pages load when the list stops scrolling with its last row in view, guarded by isloading and
 * hadShowAllData. On confirm, the adapter's checked products are broadcast with action
 * "action.getYoshop.releaseProduce" inside this app's package, and the screen closes.
 */
package com.solvetix.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.R;
import com.solvetix.adapter.ReleaseProduceAdapter;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.SalesMatchBusiness;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.wsbean.info.YoShopManageSearchInfo;
import com.solvetix.wsbean.info.YoShopProdManageInfo;
import com.solvetix.wsbean.info.YoShopProduceInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能：针对套餐选择推广商品
 */
public class ChooseReleaseProduceActivity extends BaseActivity {

    @BindView(R.id.lv_releaseproduce)
    ListView lv_releaseproduce;
    @BindView(R.id.tv_selected_qty)
    TextView tvSelectedQty;
    private SalesMatchBusiness salesMatchBusiness = SalesMatchBusiness.shareInstance();
    private ReleaseProduceAdapter adapter;
    private String merchantCode;
    private List<YoShopProdManageInfo> yoshopProdList = new ArrayList<>();

    /**
     * Set once a later page comes back empty; after that, reaching the end of the list asks for
     * nothing more.
     */
    private boolean hadShowAllData;
    private int currentPageNo = 1; //上拉加载的当前页码
    /**
     * True while the last row is visible and more pages may exist; written in onScroll and read in
     * onScrollStateChanged.
     */
    private boolean is_divide_page;
    /**
     * Starts true, so no paging can begin until a non-empty first page has arrived.
     */
    private boolean isloading = true;//设置再上拉加载过程中，再次上拉不再加载
    private View loadingMore;// 上拉更多数据时候，底部的的提示
    /**
     * Products chosen before this screen opened; its size is the count shown at start.
     */
    private List<YoShopProduceInfo> perviousProdList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_releaseproduce);
        ButterKnife.bind(this);
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
    }

    @Override
    protected void initProperty() {
        // The footer goes in before any adapter is set; its progress bar is shown while a next
        // page loads.
        View footer = View.inflate(this, R.layout.layout_listview_footer, null);
        loadingMore = footer.findViewById(R.id.loadProgressBar);
        lv_releaseproduce.addFooterView(footer);
    }

    @Override
    protected void getIntentParamers() {
        merchantCode = LocalParamers.shareInstance().getMertCode();
        // The passed list must be non-empty, since its first entry is read without a check.
        perviousProdList = (List<YoShopProduceInfo>) getIntent().getSerializableExtra("YoShopProduceList");
        YoShopProduceInfo yoShopProduceInfo = perviousProdList.get(0);
        // A first entry with an empty key id is dropped; e.g. a blank entry followed by two
        // products leaves two.
        if (ValidateUtil.validateEmpty(yoShopProduceInfo.getProdKeyId())) {
            perviousProdList.remove(yoShopProduceInfo);
        }
    }

    @Override
    protected void getDatas() {
        YoShopManageSearchInfo searchInfo = new YoShopManageSearchInfo();
        searchInfo.setMemberCode(merchantCode);
        salesMatchBusiness.getSalesProduces(searchInfo, new SuccessListener<List<YoShopProdManageInfo>>() {
            @Override
            public void onSuccess(List<YoShopProdManageInfo> data) {
                // Only a non-empty first page unlocks paging and creates the adapter; with no data
                // there is no adapter and confirm does nothing.
                yoshopProdList.clear();
                if (data != null && data.size() > 0) {
                    yoshopProdList.addAll(data);
                    isloading = false;
                    adapter = new ReleaseProduceAdapter(yoshopProdList, perviousProdList, ChooseReleaseProduceActivity.this);
                    lv_releaseproduce.setAdapter(adapter);
                }
            }
        });
    }

    @Override
    protected void initViewValue() {
        // Shows the earlier selection count until refreshSelectedQty sets a new one.
        tvSelectedQty.setText("" + perviousProdList.size());
        lv_releaseproduce.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // A load starts only when scrolling has stopped at the end of the list and no load
                // is already running.
                if (is_divide_page && scrollState == SCROLL_STATE_IDLE && !isloading) {
                    isloading = true;
                    loadingMore.setVisibility(View.VISIBLE);
                    loadNextPageData();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The footer counts as an item, so this holds when the footer row is in view; e.g.
                // 10 rows from 10 of 20 items gives 10 + 10 = 20.
                boolean last_item = (firstVisibleItem + visibleItemCount == totalItemCount);
                is_divide_page = last_item && !hadShowAllData;
            }
        });
    }

    /**
     * 功能 加载下一页的商品数据
     */
    private void loadNextPageData() {
        // The request is posted one second later on the thread that created this Handler.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                YoShopManageSearchInfo searchInfo = new YoShopManageSearchInfo();
                searchInfo.setMemberCode(merchantCode);
                // The page number is raised before it is sent, so the first call asks for page 2.
                searchInfo.setReqPage(++currentPageNo + "");
                salesMatchBusiness.getSalesProduces(searchInfo, new SuccessListener<List<YoShopProdManageInfo>>() {
                    @Override
                    public void onSuccess(List<YoShopProdManageInfo> data) {
                        loadingMore.setVisibility(View.GONE);// 隐藏卡片底部提示控件
                        if (data != null) {
                            if (data.size() > 0) {
                                yoshopProdList.addAll(data);
                                // The adapter is told how many rows were appended, then redrawn.
                                adapter.addNewItemSize(data.size());
                                adapter.notifyDataSetChanged();
                            } else {
                                // Only an empty page ends paging; a null reply leaves paging open
                                // for another attempt.
                                hadShowAllData = true;
                            }
                        }
                        // Cleared in every case, so the next scroll to the end can load again.
                        isloading = false;
                    }
                });
            }
        }, 1000);

    }

    @OnClick(R.id.confirm)
    public void doSubmitChooseProduce() {// 提交选择的商品
        if (ButtonUtil.isFastClick()) {
            if (adapter != null) {
                List<YoShopProdManageInfo> checkProdList = adapter.getCheckProdList();
                // Nothing is sent when no product is checked.
                if (checkProdList == null || checkProdList.size() <= 0) return;
                Intent intent = new Intent();
                intent.setAction("action.getYoshop.releaseProduce");
                intent.putExtra("YoShopProdList", (Serializable) checkProdList);
                // Restricting the broadcast to this package means only this app's receivers get
                // it.
                intent.setPackage(getPackageName());
                sendBroadcast(intent);
                finish();
            }
        }
    }

    /**
     * Sets the count text directly; e.g. 3 shows "3".
     */
    public void refreshSelectedQty(int selectedQty) {
        tvSelectedQty.setText("" + selectedQty);
    }
}
