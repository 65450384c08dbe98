/*
 * Shows the current merchant's option groups as a paged list and lets the user add, open, reorder
 * and delete them. onCreate binds the views, registers a reload broadcast receiver, sets up the
 * adapter and footer, loads page 1, and then attaches the scroll and click listeners.
 * getOptiongroups reloads from page 1 and replaces the list. The scroll listener calls
 * loadNextPage when the list rests on its last row, and loadNextPage appends the next page after a
 * one-second delay. The isloading flag stops overlapping page loads. A long press saves the row
 * index in position, which the move-up, move-down and delete buttons act on later.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.R;
import com.solvetix.adapter.OptionClassifiedAdater;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.ProductOptionBusiness;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.utils.PreviewUtil;
import com.solvetix.view.alert.AlertView;
import com.solvetix.view.listener.ComfirmListener;
import com.solvetix.view.listener.OnMultiClickListener;
import com.solvetix.view.loading.Loading;
import com.solvetix.wsbean.info.ChangeSortInfo;
import com.solvetix.wsbean.info.OptionGroupInfo;
import com.solvetix.wsbean.info.RemoveInfo;
import com.solvetix.wsbean.info.YoShopManageSearchInfo;
import com.solvetix.wsbean.result.GetOptionGroupResult;
import com.solvetix.wsbean.result.YPRestResult;

import java.util.ArrayList;
import java.util.List;

public class OptionClassifyActivity extends BaseActivity {

    @BindView(R.id.lv_option_classify)
    ListView lvOptionClassify;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    @BindView(R.id.hadShowAllTips)
    TextView hadShowAllTips;

    /**
     * Number of the last page requested. getOptiongroups resets it to 1 and loadNextPage
     * pre-increments it, so requests go 1, 2, 3 and so on until a page comes back empty.
     */
    private int currentPageNo;
    /**
     * Recomputed on every onScroll call. It is true only while the last row is visible and the end
     * of the data has not yet been reached.
     */
    private boolean is_divide_page;
    /**
     * Set when a next-page request returns no items, which blocks further paging. Only a full
     * reload through getOptiongroups clears it.
     */
    private boolean hadShowAllData;
    /**
     * Footer row added under the list. Its progress bar (loadingMore) is visible only while a
     * next-page request is pending.
     */
    private View footer;
    private View loadingMore;
    private OptionClassifiedAdater optionAdater;
    /**
     * Shared with the adapter, which is built on this same list instance. Every change to it must
     * be followed by notifyDataSetChanged or an adapter method.
     */
    private List<OptionGroupInfo> optionGroupInfos = new ArrayList<>();
    /**
     * Index of the last long-pressed row. The move and delete handlers read it when their buttons
     * are tapped, not when they are registered.
     */
    private int position;
    /**
     * Starts true so that no next-page load can begin before the first page has arrived with
     * items. If page 1 is empty it stays true and paging stays off.
     */
    private boolean isloading = true;
    /**
     * One request object reused for every call. Only the member code and the page number are set
     * in this class.
     */
    private YoShopManageSearchInfo searchInfo = new YoShopManageSearchInfo();

    /**
     * Any broadcast with action "action_upOptionData" triggers a full reload from page 1. The
     * receiver is registered in initProperty and unregistered in onDestroy.
     */
    BroadcastReceiver upOptionData = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getOptiongroups();
        }
    };

    /**
     * ButterKnife.bind must run before initProperty, because initProperty uses lvOptionClassify.
     * initProperty must run before getDatas, so the adapter exists when the first result calls
     * notifyDataSetChanged.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_option_classify);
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
        // unregisterReceiver throws if the receiver is not registered. Any such exception is
        // caught and ignored here.
        try {
            unregisterReceiver(upOptionData);
        } catch (Exception e) {

        }
    }

    public void registerListener() {
        registerShortClickLisner();
        registerLongClickLisner();
    }

    @Override
    protected void getIntentParamers() {

    }

    /**
     * The footer is part of the ListView's item count, so the footer counts as the last row in the
     * onScroll check.
     */
    @Override
    protected void initProperty() {
        registerReceiver(upOptionData, new IntentFilter("action_upOptionData"));
        optionAdater = new OptionClassifiedAdater(optionGroupInfos);
        lvOptionClassify.setAdapter(optionAdater);
        footer = View.inflate(this, R.layout.layout_listview_footer, null);
        loadingMore = footer.findViewById(R.id.loadProgressBar);
        lvOptionClassify.addFooterView(footer);
    }

    @Override
    protected void getDatas() {
        getOptiongroups();
    }

    @Override
    protected void initViewValue() {
        registerLoad();
    }

    /**
     * Always restarts at page 1 and clears the end-of-data flag, so a reload after paging shows
     * the first page again and allows paging once more.
     */
    private void getOptiongroups() {
        searchInfo.setMemberCode(LocalParamers.shareInstance().getMertCode());
        currentPageNo = 1;
        hadShowAllData = false;
        searchInfo.setReqPage(currentPageNo + "");
        // The loading overlay is cancelled only in onSuccess.
        Loading.show();
        ProductOptionBusiness.shareInstance().getOptiongroups(searchInfo, new SuccessListener<GetOptionGroupResult>() {
            @Override
            public void onSuccess(GetOptionGroupResult getOptionGroupResult) {
                Loading.cancel();
                // An empty result clears the old items from the list and shows the no-data view.
                if (getOptionGroupResult.getOptionGroupInfos().size() > 0) {
                    tvNodata.setVisibility(View.GONE);
                    // Clearing before addAll makes a reload replace the old items instead of
                    // appending to them.
                    if (optionGroupInfos.size() > 0)
                        optionGroupInfos.clear();
                    // Paging is enabled only after a non-empty first page.
                    isloading = false;
                    optionGroupInfos.addAll(getOptionGroupResult.getOptionGroupInfos());
                    optionAdater.notifyDataSetChanged();
                } else {
                    optionGroupInfos.clear();
                    optionAdater.notifyDataSetChanged();
                    tvNodata.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void registerLoad() {
        lvOptionClassify.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // A next-page load starts only when scrolling has stopped, the last row is
                // visible, the end has not been reached, and no other load is running. Setting
                // isloading first blocks a second trigger before the reply arrives.
                if (is_divide_page && scrollState == SCROLL_STATE_IDLE && !isloading) {
                    isloading = true;
                    loadingMore.setVisibility(View.VISIBLE);
                    loadNextPage();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Example: 15 items plus the footer gives totalItemCount 16. With firstVisibleItem
                // 10 and visibleItemCount 6, 10 + 6 == 16, so enable is true.
                boolean enable = firstVisibleItem + visibleItemCount == totalItemCount;// 判断是否滚到最后一行
                is_divide_page = enable && !hadShowAllData;
                // The "all shown" tip is hidden whenever the bottom is not visible, and shown
                // again only at the bottom once hadShowAllData is true.
                if (!enable) {
                    hadShowAllTips.setVisibility(View.GONE);
                }
                if (enable && hadShowAllData) {
                    hadShowAllTips.setVisibility(View.VISIBLE);
                }

            }
        });
    }


    private void loadNextPage() {
        // The Handler is created on the main thread inside the scroll callback. The request is
        // sent 1000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Pre-increment: after page 1 has loaded, this asks for page 2.
                searchInfo.setReqPage((++currentPageNo) + "");
                ProductOptionBusiness.shareInstance().getOptiongroups(searchInfo, new SuccessListener<GetOptionGroupResult>() {
                    @Override
                    public void onSuccess(GetOptionGroupResult getOptionGroupResult) {
                        loadingMore.setVisibility(View.GONE);
                        // A non-empty page is appended. An empty page marks the end, which keeps
                        // is_divide_page false from then on.
                        if (getOptionGroupResult.getOptionGroupInfos().size() > 0) {
                            optionGroupInfos.addAll(getOptionGroupResult.getOptionGroupInfos());
                            optionAdater.notifyDataSetChanged();
                            hadShowAllTips.setVisibility(View.GONE);
                        } else {
                            hadShowAllData = true;
                            hadShowAllTips.setVisibility(View.VISIBLE);
                        }
                        // Reset for both outcomes so that the next idle scroll at the bottom can
                        // load again, unless the end has been reached.
                        isloading=false;
                    }
                });
            }
        }, 1000);

    }

    /**
     * The add screen opens with no extra, which is how it differs from the row click.
     */
    @OnClick(R.id.tv_increase)
    protected void addOptionClassifyClick() {
        if (ButtonUtil.isFastClick()) {
            startActivity(new Intent(this, AddOptionClassifyActivity.class));
        }
    }

    private void registerShortClickLisner() {
        lvOptionClassify.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Continues only when ButtonUtil.isFastClick returns true.
                if (!ButtonUtil.isFastClick()) return;
                // The footer row's position equals the list size (for example, index 5 with 5
                // items), so this check ignores taps on the footer.
                if (optionGroupInfos != null && position < optionGroupInfos.size()) {
                    OptionGroupInfo optionGroupInfo = optionGroupInfos.get(position);
                    // Opens the same screen as the add button, with the chosen group passed as the
                    // "optionGroupInfo" extra.
                    Intent intent = new Intent(context, AddOptionClassifyActivity.class);
                    intent.putExtra("optionGroupInfo", optionGroupInfo);
                    context.startActivity(intent);
                }
            }
        });
    }

    private void registerLongClickLisner() {
        lvOptionClassify.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Saves the index for the handlers below. PreviewUtil.operateItems receives the
                // index and the item count, and the row view.
                OptionClassifyActivity.this.position = position;
                PreviewUtil.operateItems(view, OptionClassifyActivity.this.position, optionGroupInfos.size());
                // The handlers are set again on every long press on PreviewUtil's shared ll_up,
                // ll_moveDown and btn_delItems views. Each one reads the current position when
                // tapped.
                registerDown();
                registerUp();
                registerDelItem();
                // Returning true consumes the long press, so the item click listener does not also
                // fire.
                return true;
            }
        });
    }

    public void registerUp() {
        PreviewUtil.ll_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Row 0 cannot move up. The local list is reordered with doItemUp only after the
                // server accepts the asc=true sort, so the local order matches the server's.
                if (position == 0) return;
                Loading.show();
                OptionGroupInfo optionGroupInfo = optionGroupInfos.get(position);
                ChangeSortInfo changeSortInfo = new ChangeSortInfo();
                changeSortInfo.setKeyid(optionGroupInfo.getKeyid());
                changeSortInfo.setAsc(true);
                ProductOptionBusiness.shareInstance().sortOptiongroup(changeSortInfo, new SuccessListener<YPRestResult>() {
                    @Override
                    public void onSuccess(YPRestResult result) {
                        optionAdater.doItemUp(position);
                        Loading.cancel();
                        PreviewUtil.dismiss();
                    }
                });

            }
        });
    }

    public void registerDown() {
        PreviewUtil.ll_moveDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The last row (index size - 1) cannot move down. Otherwise the flow is the same
                // as registerUp, with asc=false and doItemDown.
                if (position == (optionGroupInfos.size() - 1)) return;
                final OptionGroupInfo optionGroupInfo = optionGroupInfos.get(position);
                Loading.show();
                ChangeSortInfo changeSortInfo = new ChangeSortInfo();
                changeSortInfo.setKeyid(optionGroupInfo.getKeyid());
                changeSortInfo.setAsc(false);
                ProductOptionBusiness.shareInstance().sortOptiongroup(changeSortInfo, new SuccessListener<YPRestResult>() {
                    @Override
                    public void onSuccess(YPRestResult result) {
                        optionAdater.doItemDown(position);
                        Loading.cancel();
                        PreviewUtil.dismiss();
                    }
                });

            }
        });
    }

    public void registerDelItem() {
        PreviewUtil.btn_delItems.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // The delete request is sent only after the user confirms the dialog.
                AlertView.showConfirmDialog(getString(R.string.sureDelete), new ComfirmListener() {
                    @Override
                    public void doComfirm() {
                        // The server delete takes an array of keys; here it holds just the one
                        // selected group.
                        String[] keyid = {optionGroupInfos.get(position).getKeyid()};
                        RemoveInfo removeInfo = new RemoveInfo();
                        removeInfo.setKeyids(keyid);
                        ProductOptionBusiness.shareInstance().deleteOptiongroup(removeInfo, new SuccessListener<YPRestResult>() {
                            @Override
                            public void onSuccess(YPRestResult result) {
                                optionAdater.deleteItem(position);
                                // Runs after the adapter's deleteItem, so the size read here
                                // decides whether the no-data view appears.
                                if (optionGroupInfos.size() > 0) {
                                    tvNodata.setVisibility(View.GONE);
                                } else {
                                    tvNodata.setVisibility(View.VISIBLE);
                                }
                                PreviewUtil.dismiss();
                            }
                        });
                    }
                });
            }
        });
    }


}
