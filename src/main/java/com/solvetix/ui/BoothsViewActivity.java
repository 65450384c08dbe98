/*
 * Lists the current merchant's booths, grouped by area, using BoothsViewAdapter. The search key is
 * the merchant code from LocalParamers. getIntentParamers stores it in searchInfo, and getDatas
 * then sends it through BoothsAreaBusiness.getBoothsArea. When the response arrives, areas that
 * hold no booths are dropped and the rest replace the adapter's data. Either the list or the
 * no-data text is shown, never both.
 */
package com.solvetix.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solvetix.R;
import com.solvetix.adapter.BoothsViewAdapter;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.BoothsAreaBusiness;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.ErrorListener;
import com.solvetix.network.NetWorkError;
import com.solvetix.network.SuccessListener;
import com.solvetix.view.loading.Loading;
import com.solvetix.wsbean.info.BoothGroupInfo;
import com.solvetix.wsbean.info.YoShopManageSearchInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：美食广场展位一览，按展位区域分组；点击展位进入该展位的商品发布列表。
 * Started by ProduceManageActivity for food-square merchants. BoothsViewAdapter opens
 * ProductReleaseActivity (flags 1, "boothInfo") for the tapped booth.
 */
public class BoothsViewActivity extends BaseActivity {

    private TextView tvNodata;
    private ListView lvBooths;
    private BoothsViewAdapter adapter;
    private BoothsAreaBusiness business = BoothsAreaBusiness.shareInstance();
    private YoShopManageSearchInfo searchInfo = new YoShopManageSearchInfo();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booths_view);
        // Binds only the base reback/goHome handlers; the views below are looked up directly.
        ButterKnife.bind(this);
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
    }

    @Override
    protected void initProperty() {
        tvNodata = (TextView) findViewById(R.id.tv_nodata);
        lvBooths = (ListView) findViewById(R.id.lv_booths);
        // The adapter starts with an empty list so the ListView has an adapter before the response
        // arrives. setListData later replaces the contents.
        adapter = new BoothsViewAdapter(new ArrayList<BoothGroupInfo>());
        lvBooths.setAdapter(adapter);
    }

    @Override
    protected void getIntentParamers() {
        // The code comes from LocalParamers, not from the intent. This call must run before
        // getDatas, or the request goes out without a member code.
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
     * 获取并显示展位列表。Areas without booths are left out; with none left the no-data text
     * shows.
     */
    private void showBoothsListView() {
        Loading.show();
        business.getBoothsArea(searchInfo, new SuccessListener<List<BoothGroupInfo>>() {
            @Override
            public void onSuccess(List<BoothGroupInfo> data) {
                Loading.cancel();
                // A fresh list is built on each response, so groups from an earlier load are never
                // kept.
                List<BoothGroupInfo> list = new ArrayList<>();
                if (data != null) {
                    for (BoothGroupInfo info : data) {
                        // For example, if the server returns three areas and one has null booths
                        // and another an empty list, only the third area is shown and the list
                        // stays visible.
                        if (info.getBoothInfos() != null && info.getBoothInfos().size() > 0) {
                            list.add(info);
                        }
                    }
                }
                adapter.setListData(list);
                if (list.size() > 0) {
                    lvBooths.setVisibility(View.VISIBLE);
                    tvNodata.setVisibility(View.GONE);
                } else {
                    lvBooths.setVisibility(View.GONE);
                    tvNodata.setVisibility(View.VISIBLE);
                }
            }
        }, new ErrorListener() {
            @Override
            public void onError(NetWorkError error) {
                // On an error, the list and no-data visibilities are left as they were.
                Loading.cancel();
            }
        });
    }
}
