/*
 * Lists the merchant's VIP cards from YoPointCardBussiness.getMerchantVipcard and reloads them
 * when the "broadcast.update.vipcardlist" broadcast arrives. getIntentParamers registers the
 * receiver, then getDatas builds the adapter over mlist and loads the first list behind a loading
 * indicator. The receiver passes each new result to adapter.updateList and toggles the no-data
 * text. Back press returns RESULT_OK, and the add button opens AddVipCardActivity.
 */
package com.solvetix.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.R;
import com.solvetix.adapter.CardSettingAdapter;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.YoPointCardBussiness;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.view.loading.Loading;
import com.solvetix.wsbean.info.YoPointCardInfo;

import java.util.ArrayList;
import java.util.List;

public class VipCardSettingActivity extends BaseActivity {

    @BindView(R.id.listview_vipcard)
    ListView listview_vipcard;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;

    private CardSettingAdapter adapter;
    private YoPointCardBussiness bussiness = YoPointCardBussiness.shareInstance();
    /**
     * Filled only by the first load in getDatas.
     */
    List<YoPointCardInfo> mlist = new ArrayList<>();

    /**
     * Initialized with the instance, so it exists when getIntentParamers registers it.
     */
    BroadcastReceiver updatelistReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The refresh goes through adapter.updateList, not mlist. An empty result clears the
            // rows already shown and shows the no-data text.
            bussiness.getMerchantVipcard(new SuccessListener<List<YoPointCardInfo>>() {
                @Override
                public void onSuccess(List<YoPointCardInfo> result) {
                    if (result.size() > 0) {
                        adapter.updateList(result);
                        adapter.notifyDataSetChanged();
                        tv_nodata.setVisibility(View.GONE);
                    } else {
                        adapter.updateList(result);
                        adapter.notifyDataSetChanged();
                        tv_nodata.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vipcard_setting);
        ButterKnife.bind(this);
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
    }

    @Override
    protected void onDestroy() {
        // An exception from unregistering is swallowed so super.onDestroy still runs.
        try {
            unregisterReceiver(updatelistReceiver);
        }catch (Exception ex){

        }
        super.onDestroy();
    }

    @Override
    protected void initProperty() {

    }

    @Override
    protected void getIntentParamers() {
        // Registered during onCreate, before getDatas runs, and removed in onDestroy.
        registerReceiver(updatelistReceiver, new IntentFilter("broadcast.update.vipcardlist"));
    }

    @Override
    protected void getDatas() {
        // Created before the load starts, so the list view has an adapter while the request is
        // pending.
        adapter = new CardSettingAdapter(mlist);
        listview_vipcard.setAdapter(adapter);

        // Cancelled in onSuccess for both empty and non-empty results.
        Loading.show();
        bussiness.getMerchantVipcard(new SuccessListener<List<YoPointCardInfo>>() {
            @Override
            public void onSuccess(List<YoPointCardInfo> result) {
                // On an empty result mlist stays empty and only the no-data text changes.
                if (result.size() > 0) {
                    // Appends to the adapter's backing list, then notifies.
                    mlist.addAll(result);
                    adapter.notifyDataSetChanged();
                    tv_nodata.setVisibility(View.GONE);

                } else {
                    tv_nodata.setVisibility(View.VISIBLE);
                }
                Loading.cancel();
            }
        });
    }

    @Override
    protected void initViewValue() {

    }

    @Override
    public void onBackPressed() {
        // The result has to be set before the activity finishes, otherwise it is not delivered
        setResult(RESULT_OK);
        super.onBackPressed();
        finish();
    }

    @OnClick(R.id.bnt_add_new_vipcard)
    public void doAddNewVipCard() {
        // The add screen opens only when ButtonUtil.isFastClick returns true.
        if (ButtonUtil.isFastClick()) {
            Intent addcard = new Intent(this, AddVipCardActivity.class);
            // No result is requested; the list here changes only through the broadcast receiver.
            startActivity(addcard);
        }
    }
}
