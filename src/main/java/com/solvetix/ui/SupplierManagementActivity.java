/*
 * Shows a searchable list of purchase suppliers and lets the user add one. onCreate binds the
 * views, then runs the BaseActivity hooks in order. getDatas starts a supplier fetch with an empty
 * keyword, and initViewValue attaches a SupplierAdapter to supplierInfos. Every fetch goes through
 * getSuppliers, whether it comes from startup, the search button or a newly saved supplier.
 * getSuppliers refills supplierInfos in place and toggles the no-data label.
 */
package com.solvetix.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.R;
import com.solvetix.adapter.SupplierAdapter;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.PurchaseBusiness;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.view.SupplierDialogView;
import com.solvetix.view.alert.AlertView;
import com.solvetix.view.loading.Loading;
import com.solvetix.wsbean.info.PurchaseSupplierInfo;
import com.solvetix.wsbean.result.YPRestResult;

import java.util.ArrayList;
import java.util.List;

public class SupplierManagementActivity extends BaseActivity {
    @BindView(R.id.listview_supplier)
    ListView listviewSupplier;
    @BindView(R.id.tv_no_data_found)
    TextView tvNoDataFound;
    @BindView(R.id.et_keyword)
    EditText etKeyword;
    private SupplierAdapter supplierAdapter;
    /**
     * The same list instance is handed to the adapter in initViewValue. getSuppliers clears and
     * refills it rather than assigning a new list, so the adapter keeps pointing at current data.
     */
    private List<PurchaseSupplierInfo> supplierInfos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_supplier_management);
        // Binding must happen before the hooks below, because getDatas and initViewValue touch the
        // bound views.
        ButterKnife.bind(this);
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
    }

    @Override
    protected void initProperty() {

    }

    @Override
    protected void getIntentParamers() {

    }

    @Override
    protected void getDatas() {
        getSuppliers("");
    }

    private void getSuppliers(String keyWord) {
        // The spinner is cancelled only inside onSuccess.
        Loading.show();
        PurchaseBusiness.shareInstance().getSupplier(keyWord, new SuccessListener<List<PurchaseSupplierInfo>>() {
            @Override
            public void onSuccess(List<PurchaseSupplierInfo> o) {
                // Clearing first means a null or empty result leaves the list empty and shows
                // tvNoDataFound, instead of keeping the previous rows.
                supplierInfos.clear();
                if (o != null && o.size() > 0) {
                    tvNoDataFound.setVisibility(View.GONE);
                    supplierInfos.addAll(o);
                } else {
                    tvNoDataFound.setVisibility(View.VISIBLE);
                }
                // supplierAdapter is created in initViewValue, so it must already be set by the
                // time this callback runs.
                supplierAdapter.notifyDataSetChanged();
                Loading.cancel();
            }
        });
    }

    @Override
    protected void initViewValue() {
        supplierAdapter = new SupplierAdapter();
        supplierAdapter.setSupplierInfos(supplierInfos);
        listviewSupplier.setAdapter(supplierAdapter);
    }

    @OnClick(R.id.tv_new_add)
    public void newAddOnClick() {
        if (ButtonUtil.isFastClick()) {
            // A null first argument opens the dialog with no existing supplier to edit.
            AlertView.showSupplierDialogView(null, new SupplierDialogView.SupplierInfoListener() {
                @Override
                public void doComfirm(PurchaseSupplierInfo supplierInfo) {
                    PurchaseBusiness.shareInstance().saveSupplier(supplierInfo, new SuccessListener<YPRestResult>() {
                        @Override
                        public void onSuccess(YPRestResult o) {
                            // This reloads with an empty keyword, so any search text in etKeyword
                            // is not reapplied after saving.
                            getSuppliers("");
                        }
                    });
                }
            });
        }
    }

    @OnClick(R.id.tv_search)
    public void searchOnClick() {
        if (ButtonUtil.isFastClick()) {
            // Leading and trailing spaces are dropped. An empty box fetches with "", the same as
            // the initial load.
            getSuppliers(etKeyword.getText().toString().trim());
        }
    }

    /**
     * 刷新单个listview item
     *
     * @param listview
     * @param index
     */
    public void notifyDataSetChanged(ListView listview, int index) {
        // Redraws one row by reusing its on-screen child view. For example, with rows 10 to 15
        // visible and index 12, child 2 is passed to getView. Index 16 returns at once, because
        // that row has no view.
        int visibleFirst = listview.getFirstVisiblePosition();
        int visibleLast = listview.getLastVisiblePosition();
        if (index < visibleFirst || index > visibleLast) {
            return;
        }
        View convertView = listview.getChildAt(index - visibleFirst);
        supplierAdapter.getView(index, convertView, listview);
    }
}
