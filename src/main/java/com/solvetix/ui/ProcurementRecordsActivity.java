/*
 * A menu screen whose three rows each open another screen: supplier management, purchase types and
 * purchase products. It loads no data. The base-class hooks are empty, and onCreate does not call
 * them.
 */
package com.solvetix.ui;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;

public class ProcurementRecordsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_procurement_records);
        // Binding attaches the three row click handlers; without it the rows do nothing.
        ButterKnife.bind(this);
    }

    @Override
    protected void initProperty() {

    }

    @Override
    protected void getIntentParamers() {

    }

    @Override
    protected void getDatas() {

    }

    @OnClick(R.id.ll_supplier)
    public void supplierOnClick() {
        // Each tap starts a new activity, and no result is expected back.
        startActivity(new Intent(ProcurementRecordsActivity.this, SupplierManagementActivity.class));
    }

    @OnClick(R.id.ll_purchase_type)
    public void purchaseTypeOnClick() {
        startActivity(new Intent(ProcurementRecordsActivity.this, ProcureTypeActivity.class));
    }

    @OnClick(R.id.ll_procurement_product)
    public void procurementProductOnClick() {
        startActivity(new Intent(ProcurementRecordsActivity.this, PurchaseProductActivity.class));
    }

    @Override
    protected void initViewValue() {

    }

}
