package com.solvetix.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solvetix.R;
import com.solvetix.adapter.BoothsManagerAdapter;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.BoothsManagerBusiness;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.ErrorListener;
import com.solvetix.network.NetWorkError;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.view.loading.Loading;
import com.solvetix.wsbean.info.BoothInfo;
import com.solvetix.wsbean.info.YoShopManageSearchInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 摊位设置: the store's booths, drawn by BoothsManagerAdapter (a tap edits the booth, a long press
 * offers delete, the switch opens or closes it), and the entry that adds a booth. Opened from the
 * hub's stall tile. AddBoothsActivity answers RESULT_OK after a save, which reloads the list.
 */
public class BoothsManagerActivity extends BaseActivity {

    private TextView tvNodata;
    private ListView lvBooths;
    private List<BoothInfo> boothInfos = new ArrayList<>();
    private BoothsManagerAdapter adapter;
    private BoothsManagerBusiness business = BoothsManagerBusiness.shareInstance();
    private YoShopManageSearchInfo searchInfo = new YoShopManageSearchInfo();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booths_manager);
        // Binds only the base reback/goHome handlers; the views below are looked up directly.
        ButterKnife.bind(this);
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Edit (1, from the adapter) and add (2) both reload.
        if (resultCode == RESULT_OK) {
            showBoothsListView();
        }
    }

    @Override
    protected void initProperty() {
        tvNodata = (TextView) findViewById(R.id.tv_nodata);
        lvBooths = (ListView) findViewById(R.id.lv_booths);
        adapter = new BoothsManagerAdapter(boothInfos);
        lvBooths.setAdapter(adapter);
        findViewById(R.id.tv_addNewBooths).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ButtonUtil.isFastClick()) {
                    startActivityForResult(new Intent(BoothsManagerActivity.this, AddBoothsActivity.class), 2);
                }
            }
        });
    }

    @Override
    protected void getIntentParamers() {
        searchInfo.setMemberCode(LocalParamers.shareInstance().getMertCode());
    }

    @Override
    protected void getDatas() {
        showBoothsListView();
    }

    @Override
    protected void initViewValue() {

    }

    /**
     * 获取并显示展位列表; with none the no-data text shows.
     */
    private void showBoothsListView() {
        Loading.show();
        business.getBooths(searchInfo, new SuccessListener<List<BoothInfo>>() {
            @Override
            public void onSuccess(List<BoothInfo> data) {
                Loading.cancel();
                boothInfos.clear();
                boothInfos.addAll(data);
                adapter.notifyDataSetChanged();
                lvBooths.setVisibility(boothInfos.size() > 0 ? View.VISIBLE : View.GONE);
                tvNodata.setVisibility(boothInfos.size() > 0 ? View.GONE : View.VISIBLE);
            }
        }, new ErrorListener() {
            @Override
            public void onError(NetWorkError error) {
                Loading.cancel();
            }
        });
    }
}
