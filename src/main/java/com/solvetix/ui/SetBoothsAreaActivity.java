/*
 * Shows the merchant's booth areas and lets the user add, edit or delete them. onCreate prepares
 * the list, sets the merchant code on the query and loads through BoothsAreaBusiness. The load
 * fills one shared list that backs the adapter, then shows either the list or the no-data text.
 * Tapping a row or the add button opens AddBoothsAreaActivity for a result, and any RESULT_OK
 * reloads the list. A long press arms the shared PreviewUtil delete button for that row; after the
 * user confirms, the area is deleted on the server and the row is dropped locally.
 */
package com.solvetix.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.solvetix.R;
import com.solvetix.adapter.BoothsAreaAdapter;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.BoothsAreaBusiness;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.utils.PreviewUtil;
import com.solvetix.view.alert.AlertView;
import com.solvetix.view.listener.ComfirmListener;
import com.solvetix.view.listener.OnMultiClickListener;
import com.solvetix.view.loading.Loading;
import com.solvetix.wsbean.info.BoothGroupInfo;
import com.solvetix.wsbean.info.RemoveInfo;
import com.solvetix.wsbean.info.YoShopManageSearchInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   :展位区设置Activity
 */
public class SetBoothsAreaActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.nav_bar)
    RelativeLayout navBar;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    @BindView(R.id.lv_booths_area)
    ListView lvBoothsArea;
    @BindView(R.id.hadShowAllTips)
    TextView hadShowAllTips;
    @BindView(R.id.reback)
    LinearLayout reback;
    private BoothsAreaAdapter adapter;
    /**
     * The one list instance that backs every adapter built here. It is cleared and refilled on
     * each load, and delete and item-click code index into it by list position.
     */
    private List<BoothGroupInfo> boothInfoList;
    private BoothsAreaBusiness business = BoothsAreaBusiness.shareInstance();

    /**
     * Query sent to getBoothsArea. Its member code is set in getIntentParamers, which onCreate
     * runs before getDatas, so the first request already carries it.
     */
    YoShopManageSearchInfo searchInfo = new YoShopManageSearchInfo();//展位区查询Info

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_booths_area);
        ButterKnife.bind(this);
        // initProperty must come before getDatas, because showBoothsAreaListView calls clear() on
        // boothInfoList and would throw if the list were still null.
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
        registerListener();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Edit (request code 1) and add (request code 2) are not told apart: any RESULT_OK reloads
        // the whole list from the server.
        if (resultCode == RESULT_OK) {
            showBoothsAreaListView();
        }
    }

    @Override
    protected void initProperty() {
        boothInfoList = new ArrayList<>();
    }

    @Override
    protected void getIntentParamers() {
        getIntent();
        searchInfo.setMemberCode(LocalParamers.shareInstance().getMertCode());
    }

    @Override
    protected void getDatas() {

        //获取展位区列表
        showBoothsAreaListView();
    }


    @Override
    protected void initViewValue() {

    }


    /**
     * @description 获取并显示展位区列表
     */
    private void showBoothsAreaListView() {
        Loading.show();
        // Cleared before the request so a reload replaces the rows instead of appending to them.
        // The adapter is built over this same list instance, so it is told of the clear.
        boothInfoList.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // The list is rebuilt only in this success callback. Loading.cancel is called there too,
        // so the spinner set up above stays visible until a result arrives.
        business.getBoothsArea(searchInfo, new SuccessListener<List<BoothGroupInfo>>() {
            @Override
            public void onSuccess(List<BoothGroupInfo> boothsAreaInfoList) {
                // Logs the size before addAll, which is the count left after the clear above.
                Log.i("--->boothInfoList", boothInfoList.size() + "");
                boothInfoList.addAll(boothsAreaInfoList);
                // A fresh adapter is built and set on every successful load, over the same
                // boothInfoList.
                adapter = new BoothsAreaAdapter(boothInfoList);
                lvBoothsArea.setAdapter(adapter);

                // For example, an empty result hides the ListView and shows tvNodata, while one or
                // more areas do the reverse.
                if (boothInfoList.size() > 0) {
                    lvBoothsArea.setVisibility(View.VISIBLE); //显示展位区
                    tvNodata.setVisibility(View.GONE);
                } else { //没有数据则不显示列表
                    lvBoothsArea.setVisibility(View.GONE); //隐藏展位区
                    tvNodata.setVisibility(View.VISIBLE);
                }
                Loading.cancel();
            }
        });
    }



    public void registerListener() {
        registerLongClickLisner();
    }

    /**
     * @description 注册列表长按事件监听
     */
    private void registerLongClickLisner() {
        lvBoothsArea.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Returning true consumes the long press, so the normal item click does not also
                // open the edit screen.
                PreviewUtil.delItems(view);
                registDelItems(position);
                return true;
            }
        });

    }

    /**
     * @description 注册删除项监听
     */
    public void registDelItems(final int position) {
        // PreviewUtil.btn_delete is a static shared button. Each long press replaces its listener,
        // so a delete acts on the position from the most recent long press.
        PreviewUtil.btn_delete.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                AlertView.showConfirmDialog(getString(R.string.sureDelete),
                        new ComfirmListener() {
                            @Override
                            public void doComfirm() {
                                // The position is captured at long-press time and the keyid is
                                // read only when the user confirms. The request carries a
                                // one-element keyid array.
                                String[] keyids = new String[]{boothInfoList.get(position).getKeyid()};
                                RemoveInfo removeInfo = new RemoveInfo();
                                removeInfo.setKeyids(keyids);
                                business.deleteBoothsArea(removeInfo, new SuccessListener<Void>() {
                                    @Override
                                    public void onSuccess(Void result) {
                                        // After a successful delete the row is removed through the
                                        // adapter instead of reloading, and then the preview is
                                        // dismissed.
                                        adapter.deleteItem(position);
                                        PreviewUtil.dismiss();
                                    }
                                });
                            }
                        });
            }
        });
    }


    @OnItemClick(R.id.lv_booths_area)
    public void doBoothsAreaItemClick(int pos) {
        // The rest of the method runs only when ButtonUtil.isFastClick() returns true, and the
        // same guard is used by the add button.
        if (ButtonUtil.isFastClick()) {
            BoothGroupInfo info = boothInfoList.get(pos);
            String keyid = info.getKeyid();
            Intent intent = new Intent(this, AddBoothsAreaActivity.class);
            Bundle bundle  = new Bundle();
            // The edit screen receives the whole serialized BoothGroupInfo, its keyid and flags=1,
            // and is started with request code 1. The add button passes no extras and uses request
            // code 2.
            bundle.putSerializable("boothGroupInfo",info);
            intent.putExtras(bundle);
            intent.putExtra("keyid", keyid);
            intent.putExtra("flags", 1);
            startActivityForResult(intent, 1);
        }
    }

    /**
     * 新增展位区域
     */
    @OnClick(R.id.tv_addNewBoothsArea)
    public void onClick() {
        if (ButtonUtil.isFastClick()) {
            Intent intent = new Intent(this, AddBoothsAreaActivity.class);
            startActivityForResult(intent, 2);
        }
    }

}
