/*
 * Lists purchase types and lets the user add new ones. initProperty sets up the adapter over
 * purchTypeInfos, and getDatas loads the types through PurchaseBusiness. The callback refills that
 * same list in place and notifies the adapter. Tapping the add button opens a dialog. Confirming
 * with a non-empty name saves a new type and then reloads the whole list.
 */
package com.solvetix.ui;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.R;
import com.solvetix.adapter.ProcureTypeAdapter;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.PurchaseBusiness;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.view.ProcureTypeDialogView;
import com.solvetix.view.alert.AlertView;
import com.solvetix.wsbean.info.PurchaseProdTypeInfo;
import com.solvetix.wsbean.result.PurchaseProdTypeResult;
import com.solvetix.wsbean.result.YPRestResult;

import java.util.ArrayList;
import java.util.List;

public class ProcureTypeActivity extends BaseActivity {
    @BindView(R.id.listview_purchase_type)
    ListView listviewPurchaseType;
    /**
     * Handed to the adapter in initProperty. Refreshes clear and refill this list instead of
     * assigning a new one.
     */
    private List<PurchaseProdTypeInfo> purchTypeInfos = new ArrayList<>();
    private ProcureTypeAdapter procureTypeAdapter;
    /**
     * Dialog title, read once in onCreate before any dialog can open.
     */
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_procure_type);
        ButterKnife.bind(this);
        title = context.getString(R.string.new_purchase_type);
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
    }

    @Override
    protected void initProperty() {
        procureTypeAdapter = new ProcureTypeAdapter();
        procureTypeAdapter.setPurchTypeInfos(purchTypeInfos);
        listviewPurchaseType.setAdapter(procureTypeAdapter);
    }

    @Override
    protected void getIntentParamers() {

    }

    @Override
    protected void getDatas() {
        PurchaseBusiness.shareInstance().getPurchType(new SuccessListener<PurchaseProdTypeResult>() {
            @Override
            public void onSuccess(PurchaseProdTypeResult result) {
                // The list is emptied first; only a non-null result refills it and notifies the
                // adapter.
                purchTypeInfos.clear();
                if (result != null) {
                    purchTypeInfos.addAll(result.getPurchTypeInfos());
                    procureTypeAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void initViewValue() {

    }

    @OnClick(R.id.tv_new_add)
    public void newAddProcureType() {
        if (!ButtonUtil.isFastClick()) {
            return;
        }
        // The dialog opens with a null first argument and the title read in onCreate.
        AlertView.showProcureTypeDialogView(null, title, new ProcureTypeDialogView.ComfirmItemListener() {
            @Override
            public void onComfirmClick(String name, String note) {
                // An empty name is dropped without a save. The dialog's second field becomes the
                // type code.
                if (!ValidateUtil.validateEmpty(name)) {
                    PurchaseProdTypeInfo info = new PurchaseProdTypeInfo();
                    info.setTypeName(name);
					info.setTypeCode(note);
                    PurchaseBusiness.shareInstance().savePurchType(info, new SuccessListener<YPRestResult>() {
                        @Override
                        public void onSuccess(YPRestResult result) {
                            // After a save, the full list is fetched again instead of the new
                            // entry being appended locally.
                            getDatas();
                        }
                    });
                }
            }
        });
    }
}
