/*
 * Shows the merchant's combinations in a paged ListView and lets the user open, reorder, delete
 * and add them. onCreate runs the setup steps in a fixed order: the footer and broadcast receivers
 * first, then the adapter, then the first page, then the scroll listener that requests later
 * pages. The first-page load, the page loads and the scroll listener share loadGeneration,
 * isloading and hadShowAllData. A reload therefore discards replies to older requests, and only
 * one page request runs at a time. A long-press stores the row in position, and the up, down and
 * delete handlers read it when their buttons are tapped.
 */
package com.solvetix.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.R;
import com.solvetix.adapter.CombinationAdapter;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.SalesMatchBusiness;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.utils.PreviewUtil;
import com.solvetix.view.alert.AlertView;
import com.solvetix.view.listener.ComfirmListener;
import com.solvetix.view.listener.OnMultiClickListener;
import com.solvetix.view.loading.Loading;
import com.solvetix.wsbean.info.ChangeSortInfo;
import com.solvetix.wsbean.info.SalesPromMatchInfo;
import com.solvetix.wsbean.info.YoShopManageSearchInfo;
import com.solvetix.wsbean.result.GetSalesPromMatchResult;
import com.solvetix.wsbean.result.YPRestResult;

import java.util.ArrayList;
import java.util.List;

public class CombinationSetttingActivity extends BaseActivity {
    @BindView(R.id.listview_combination)
    ListView listview_combination;
    /**
     * Set when a page request returns an empty list; it keeps is_divide_page false, so scrolling
     * stops requesting pages until the next reload.
     */
    private boolean hadShowAllData;
    /**
     * True while the last item, which is the footer, is on screen and more data may exist; it is
     * recomputed on every scroll callback.
     */
    private boolean is_divide_page;
    private SalesMatchBusiness salesMatchBusiness = SalesMatchBusiness.shareInstance();
    private List<SalesPromMatchInfo> salesPromMatchInfoList = new ArrayList<>();

    /**
     * Number of the last page received; each reload resets it to 1.
     */
    private int currentPageNo = 1;
    /**
     * Starts true, so no page request can begin before the first page has arrived.
     */
    private boolean isloading = true;
    /**
     * Incremented by each reload; each callback compares the value it captured with this one and
     * drops its result if a newer reload has started.
     */
    private int loadGeneration;
    private String merchantCode;
    private CombinationAdapter adapter;
    /**
     * Row index of the latest long-press, read later by the up, down and delete click handlers.
     */
    private int position;
    private View loadingMore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_combination_setting);
        ButterKnife.bind(this);
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
        registerListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // unregisterReceiver throws for a receiver that is not registered, and the catch
            // ignores this so destroying the activity does not fail here.
            unregisterReceiver(refreshCombinationReceiver);
            unregisterReceiver(addCombinationReceiver);
            unregisterReceiver(deleteCombinationReceiver);
        }catch (Exception e){

        }
    }

    public void registerListener() {
        registerShortClickLisner();
        registerLongClickLisner();
    }


    @Override
    protected void initProperty() {
        // The footer holds the progress bar shown during page loads; it is added before
        // getIntentParamers calls setAdapter, which older ListView versions require for footers.
        View footerView = View.inflate(this,R.layout.layout_listview_footer,null);
        loadingMore = footerView.findViewById(R.id.loadProgressBar);
        listview_combination.addFooterView(footerView);
        // All three actions lead to the same full reload from page one.
        registerReceiver(refreshCombinationReceiver,new IntentFilter("action_refresh_combination"));
        registerReceiver(addCombinationReceiver,new IntentFilter("action_add_combination"));
        registerReceiver(deleteCombinationReceiver,new IntentFilter("action_delete_combination"));
    }
    BroadcastReceiver addCombinationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            initRefreshListview();
        }
    };
    BroadcastReceiver deleteCombinationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            initRefreshListview();
        }
    };
    BroadcastReceiver refreshCombinationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
          initRefreshListview();
        }
    };
    @Override
    protected void getIntentParamers() {
        // Must run before getDatas, because the first request uses merchantCode and the reload
        // calls notifyDataSetChanged on this adapter.
        merchantCode = LocalParamers.shareInstance().getMertCode();
        adapter = new CombinationAdapter(salesPromMatchInfoList, merchantCode);
        listview_combination.setAdapter(adapter);
    }

    @Override
    protected void getDatas() {
        initRefreshListview();
    }

    /**
     * Restarts the list from page one: it resets the paging state, clears the rows, bumps the
     * generation and requests without setting a page number. A non-null reply for the current
     * generation appends its rows and clears isloading. A null reply leaves isloading true, so no
     * paging starts until the next reload.
     */
    private void initRefreshListview() {
        currentPageNo = 1;
        hadShowAllData = false;
        isloading = true;
        final int generation = ++loadGeneration;
        // Emptying the list and redrawing it before the request keeps stale rows off screen while
        // the reply is pending.
        salesPromMatchInfoList.clear();
        adapter.notifyDataSetChanged();
        YoShopManageSearchInfo yoShopManageSearchInfo = new YoShopManageSearchInfo();
        yoShopManageSearchInfo.setMemberCode(merchantCode);
        salesMatchBusiness.getSalesMatch(yoShopManageSearchInfo, new SuccessListener<GetSalesPromMatchResult>() {
            @Override
            public void onSuccess(GetSalesPromMatchResult result) {
                if (generation != loadGeneration) {
                    return;
                }
                if (result != null) {
                    salesPromMatchInfoList.addAll(result.getSalesPromMatchInfos());
                    adapter.notifyDataSetChanged();
                    isloading = false;
                }
            }
        });
    }

    @Override
    protected void initViewValue() {
        listview_combination.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Pages only when the footer is visible, more data may exist, the list has come to
                // rest (scroll state 0, idle) and no request is running.
                if (is_divide_page) {
                    if (scrollState == 0 && !isloading) {
                        // Set before the request so that further idle events cannot start a second
                        // page load.
                        isloading = true;
                        loadingMore.setVisibility(View.VISIBLE);
                        loadNextPageData();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // True when the last visible item is the last item, and the count includes the
                // footer. For example, 10 rows plus the footer make 11 items; with items 5 to 10
                // visible, 5 + 6 equals 11.
                boolean b = firstVisibleItem + visibleItemCount == totalItemCount;
                is_divide_page = b && !hadShowAllData;
            }
        });
    }

    private void loadNextPageData() {
        // Captures the generation now, so a reload during the one-second delay, or while the
        // request is pending, makes this reply be ignored.
        final int generation = loadGeneration;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                YoShopManageSearchInfo yoShopManageSearchInfo = new YoShopManageSearchInfo();
                yoShopManageSearchInfo.setMemberCode(merchantCode);
                // Next page: after page 1 this requests page "2". The counter advances when a result
                // arrives. The page number is sent as a string.
                yoShopManageSearchInfo.setReqPage((currentPageNo + 1) + "");
                salesMatchBusiness.getSalesMatch(yoShopManageSearchInfo, new SuccessListener<GetSalesPromMatchResult>() {
                    @Override
                    public void onSuccess(GetSalesPromMatchResult result) {
                        // Hidden before the generation check, so the progress bar goes away even
                        // when the reply is discarded.
                        loadingMore.setVisibility(View.GONE);
                        if (generation != loadGeneration) {
                            return;
                        }
                        if (result != null) {
                            currentPageNo++;
                            List<SalesPromMatchInfo> list = result.getSalesPromMatchInfos();
                            // An empty page marks the end of the data; rows are appended only from
                            // a non-empty page.
                            if (list.size() > 0) {
                                salesPromMatchInfoList.addAll(list);
                                adapter.notifyDataSetChanged();
                            } else {
                                hadShowAllData = true;
                            }
                        }
                        // Cleared even after a null reply, so the next idle scroll at the footer
                        // requests the same page again.
                        isloading = false;
                    }
                });

            }
        }, 1000);

    }


    private void registerShortClickLisner() {
        listview_combination.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions at or past the list size belong to the footer, which opens nothing.
                if (salesPromMatchInfoList != null && position<salesPromMatchInfoList.size()) {
                    SalesPromMatchInfo salesPromMatchInfo = salesPromMatchInfoList.get(position);
                    Intent intent = new Intent(CombinationSetttingActivity.this, CombinationEditActivity.class);
                    Bundle bundle = new Bundle();
                    // The selected combination goes to CombinationEditActivity as a serializable
                    // extra under this key.
                    bundle.putSerializable("SalesPromMatchInfo", salesPromMatchInfo);
                    intent.putExtras(bundle);
                    intent.setFlags(1);
                    startActivityForResult(intent, 0);
                }
            }
        });
    }

    private void registerLongClickLisner() {
        listview_combination.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // A long-press on the footer is consumed but opens no menu.
                if (position >= salesPromMatchInfoList.size()) {
                    return true;
                }
                CombinationSetttingActivity.this.position = position;
                // Shows the operation popup; its up, down and delete buttons are shared statics,
                // so their handlers are registered again at every long-press to act on this list.
                PreviewUtil.operateItems(view, CombinationSetttingActivity.this.position, salesPromMatchInfoList.size());
                registerDown();
                registerUp();
                registerDelItem();
                return true;
            }
        });
    }

    public void registerUp() {
        PreviewUtil.ll_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first row is skipped. For other rows the row's keyid is sent with asc true,
                // and the adapter moves the row only after the request succeeds.
                if (position != 0) {
                    Loading.show();
                    SalesPromMatchInfo salesPromMatchInfo = salesPromMatchInfoList.get(position);
                    ChangeSortInfo changeSortInfo = new ChangeSortInfo();
                    changeSortInfo.setKeyid(salesPromMatchInfo.getKeyid());
                    changeSortInfo.setAsc(true);
                    salesMatchBusiness.sortSalesmatch(changeSortInfo, new SuccessListener<YPRestResult>() {
                        @Override
                        public void onSuccess(YPRestResult result) {
                            adapter.doItemUp(position);
                            Loading.cancel();
                            PreviewUtil.dismiss();
                        }
                    });
                }
            }
        });
    }

    public void registerDown() {
        PreviewUtil.ll_moveDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last row is skipped; other rows are sent with asc false, and the adapter
                // moves the row only after the request succeeds.
                if (position != salesPromMatchInfoList.size() - 1) {
                    SalesPromMatchInfo salesPromMatchInfo = salesPromMatchInfoList.get(position);
                    Loading.show();
                    ChangeSortInfo changeSortInfo = new ChangeSortInfo();
                    changeSortInfo.setKeyid(salesPromMatchInfo.getKeyid());
                    changeSortInfo.setAsc(false);
                    salesMatchBusiness.sortSalesmatch(changeSortInfo, new SuccessListener<YPRestResult>() {
                        @Override
                        public void onSuccess(YPRestResult result) {
                            adapter.doItemDown(position);
                            Loading.cancel();
                            PreviewUtil.dismiss();
                        }
                    });
                }
            }
        });
    }

    public void registerDelItem() {
        PreviewUtil.btn_delItems.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Deleting needs confirmation, and the adapter removes the row only after the
                // server call succeeds.
                AlertView.showConfirmDialog(getString(R.string.sureDelete), new ComfirmListener() {
                    @Override
                    public void doComfirm() {
                        // position is read when the user confirms, so it is the row of the latest
                        // long-press.
                        SalesPromMatchInfo salesPromMatchInfo = salesPromMatchInfoList.get(position);
                        salesMatchBusiness.deleteSalesMatch(salesPromMatchInfo.getKeyid(), new SuccessListener<Void>() {
                            @Override
                            public void onSuccess(Void result) {
                                adapter.deleteItem(position);
                                PreviewUtil.dismiss();
                            }
                        });
                    }
                });
            }
        });
    }

    @OnClick(R.id.tv_increase)
    public void doIncreaseCombination() {
        // Opens the add screen only when ButtonUtil.isFastClick returns true; the list reloads
        // when the "action_add_combination" broadcast arrives.
        if (ButtonUtil.isFastClick()) {
            Intent intent = new Intent(this, CombinationAddActivity.class);
            startActivity(intent);
        }
    }
}
