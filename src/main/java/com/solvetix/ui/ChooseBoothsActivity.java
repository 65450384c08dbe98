/*
 * Shows the merchant's booth groups in a list, fetched from BoothsAreaBusiness with a search keyed
 * by the stored merchant code. onCreate binds the views, creates the group list, puts the member
 * code on searchInfo and only then requests data, so the first request already carries the code.
 * showBoothsListView clears the shared list, keeps only groups that contain booths, and switches
 * between the list and the no-data text. Returning from another screen with RESULT_OK repeats the
 * same fetch.
 */
package com.solvetix.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvetix.R;
import com.solvetix.adapter.ChooseBoothsAdapter;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.BoothsAreaBusiness;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.SuccessListener;
import com.solvetix.view.loading.Loading;
import com.solvetix.wsbean.info.BoothGroupInfo;
import com.solvetix.wsbean.info.YoShopManageSearchInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：选择展位
 */
public class ChooseBoothsActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.nav_bar)
    RelativeLayout navBar;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    @BindView(R.id.lv_stalls)
    ListView lvStalls;
    private BoothsAreaBusiness business = BoothsAreaBusiness.shareInstance();
    /**
     * Holds only groups with at least one booth; it is cleared before each fetch and refilled in
     * the success callback.
     */
    List<BoothGroupInfo> boothGroupInfoList;
    private ChooseBoothsAdapter adapter;
    @BindView(R.id.reback)
    LinearLayout reback;
    /**
     * Reused for every fetch; only its member code is set, in getIntentParamers.
     */
    YoShopManageSearchInfo searchInfo = new YoShopManageSearchInfo();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_booths);
        ButterKnife.bind(this);
        // Must run before getDatas, because showBoothsListView clears boothGroupInfoList and that
        // list is created here.
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancel, leaves the shown list unchanged.
        if (resultCode == RESULT_OK) {
            showBoothsListView();
        }
    }

    @Override
    protected void initProperty() {
        boothGroupInfoList = new ArrayList<BoothGroupInfo>();
    }

    @Override
    protected void getIntentParamers() {
        getIntent();
        searchInfo.setMemberCode(LocalParamers.shareInstance().getMertCode());
    }

    @Override
    protected void getDatas() {
        showBoothsListView();
    }

    @Override
    protected void initViewValue() {

    }

    private void showBoothsListView() {
        // The loading indicator is cancelled at the end of onSuccess.
        Loading.show();
        boothGroupInfoList.clear();
        business.getBoothsArea(searchInfo, new SuccessListener<List<BoothGroupInfo>>() {
            @Override
            public void onSuccess(List<BoothGroupInfo> data) {
                for (int i = 0; i < data.size(); i++) {
                    // Groups with an empty booth list are skipped; e.g. groups with 3, 0 and 2
                    // booths leave two entries.
                    if (data.get(i).getBoothInfos().size() > 0) {
                        boothGroupInfoList.add(data.get(i));
                    }
                }
                // A new adapter is built on each fetch instead of refreshing the previous one.
                adapter = new ChooseBoothsAdapter(boothGroupInfoList);
                lvStalls.setAdapter(adapter);
                // An empty result hides the list and shows the no-data text instead.
                if (boothGroupInfoList.size() > 0) {
                    lvStalls.setVisibility(View.VISIBLE);
                    tvNodata.setVisibility(View.GONE);
                } else {
                    lvStalls.setVisibility(View.GONE);
                    tvNodata.setVisibility(View.VISIBLE);
                }
                Loading.cancel();
            }
        });
    }
}
