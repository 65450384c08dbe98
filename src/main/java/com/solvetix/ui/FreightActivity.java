/*
 * Lists the merchant's freight entries in a ListView and lets the user add, edit or delete them.
 * getListData fetches the entries through the shared FreightBusiness and refills mList, which the
 * click and long-click handlers index by row position. Adding and editing both open
 * AddChangeFreightActivity for a result, and any RESULT_OK return reloads the list. Deleting asks
 * for confirmation in a dialog, calls the business delete and reloads on success.
 */
package com.solvetix.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.OnItemLongClick;

import com.solvetix.R;
import com.solvetix.adapter.FreightAdapter;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.FreightBusiness;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.utils.PreviewUtil;
import com.solvetix.view.alert.AlertView;
import com.solvetix.view.listener.ComfirmListener;
import com.solvetix.view.listener.OnMultiClickListener;
import com.solvetix.wsbean.info.MertFreightInfo;
import com.solvetix.wsbean.info.RemoveInfo;

import java.util.ArrayList;
import java.util.List;

public class FreightActivity extends BaseActivity {

    @BindView(R.id.lv_freight)
    ListView lv_freight;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    private FreightAdapter adapter;
    private String keyid;
    /**
     * Refilled on every load; the row handlers look entries up in it by the clicked position.
     */
    private List<MertFreightInfo> mList;
    private FreightBusiness business = FreightBusiness.shareInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_freight);
        ButterKnife.bind(this);
        // initProperty runs before getDatas so that mList exists before the first fetch result is
        // copied into it.
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Either request code (0 from edit, 1 from add) triggers a reload; any other result code
        // leaves the list as it is.
        if (resultCode == RESULT_OK) {
            getListData();
        }
    }

    @Override
    protected void initProperty() {
        mList = new ArrayList<>();
    }

    @Override
    protected void getIntentParamers() {

    }

    @Override
    protected void getDatas() {
        getListData();
    }

    @Override
    protected void initViewValue() {

    }

    @OnItemClick(R.id.lv_freight)
    public void doShortClickLisner(int index) {
        // The handler continues only when ButtonUtil.isFastClick() returns true.
        if (!ButtonUtil.isFastClick()) return;
        MertFreightInfo freightInfo = mList.get(index);
        keyid = freightInfo.getKeyid();
        Intent intent = new Intent(this, AddChangeFreightActivity.class);
        Bundle bundle = new Bundle();
        // The editor gets the whole entry as a Serializable extra, plus its keyid and flags set to
        // 1; the add path sends none of these extras.
        bundle.putSerializable("mertFreightInfo", freightInfo);
        intent.putExtras(bundle);
        intent.putExtra("keyid", keyid);
        intent.putExtra("flags", 1);
        startActivityForResult(intent, 0);
    }

    @OnItemLongClick(R.id.lv_freight)
    public boolean doLongClickLisner(View view, int index) {
        // Shows the delete option on the pressed row; the delete button is then given a listener
        // tied to this row's position.
        PreviewUtil.delItems(view);
        final int position = index;
        PreviewUtil.btn_delete.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                AlertView.showConfirmDialog(getString(R.string.sureDelete), new ComfirmListener() {
                    @Override
                    public void doComfirm() {
                        // The key is read from mList only when the user confirms, using the
                        // position captured at the long press.
                        String[] keyids = new String[]{mList.get(position).getKeyid()};
                        RemoveInfo removeInfo = new RemoveInfo();
                        removeInfo.setKeyids(keyids);
                        business.deleteFreight(removeInfo, new SuccessListener<Void>() {
                            @Override
                            public void onSuccess(Void success) {
                                // After a successful delete the list is fetched again and the
                                // delete option is closed.
                                getListData();
                                PreviewUtil.dismiss();
                            }
                        });
                    }
                });
            }
        });
        // Returning true consumes the long press, so the row's short click does not also fire.
        return true;
    }

    @OnClick(R.id.addNewCard)
    public void doAddNewCard() {
        if (!ButtonUtil.isFastClick()) return;
        // Request code 1 with no extras; onActivityResult handles it the same way as an edit.
        startActivityForResult(new Intent(this, AddChangeFreightActivity.class), 1);
    }

    private void getListData() {
        business.getFreights(new SuccessListener<List<MertFreightInfo>>() {
            @Override
            public void onSuccess(List<MertFreightInfo> mertFreightInfoList) {
                // An empty result empties the list too and shows tv_nodata.
                tv_nodata.setVisibility(mertFreightInfoList.size() > 0 ? View.GONE : View.VISIBLE);
                mList.clear();
                mList.addAll(mertFreightInfoList);
                // Each load replaces the adapter with a new one built from the fetched list.
                adapter = new FreightAdapter(mertFreightInfoList);
                lv_freight.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        });
    }
}
