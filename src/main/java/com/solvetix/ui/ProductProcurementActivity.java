/*
 * Loads one product's procurement record, lets the user change supplier, purchase type, price,
 * unit, added quantity, paid amount and remarks, and saves it back. onCreate binds views, reads
 * the product key from the intent, and getDatas fetches the record asynchronously into
 * purchProdInfo, which setViewValue copies into the views. Each picker fetches its choices on
 * click and keeps the picked item in a field. submitOnClick writes the picks and edited text into
 * that same purchProdInfo object and sends it to the save call, closing with RESULT_OK on success.
 */
package com.solvetix.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.PurchaseBusiness;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.utils.YpNumberUtil;
import com.solvetix.view.ToastView;
import com.solvetix.view.actionsheet.IActionSheetItem;
import com.solvetix.view.actionsheet.ItemView;
import com.solvetix.view.actionsheet.OnItemDialogSelectListener;
import com.solvetix.wsbean.info.PurchaseProdInfo;
import com.solvetix.wsbean.info.PurchaseProductResult;
import com.solvetix.wsbean.info.PurchaseSupplierInfo;
import com.solvetix.wsbean.result.PurchaseProdTypeResult;
import com.solvetix.wsbean.result.YPRestResult;

import java.util.List;

public class ProductProcurementActivity extends BaseActivity {
    @BindView(R.id.tv_prodCode)
    TextView tvProdCode;
    @BindView(R.id.tv_bar_code)
    TextView tvBarCode;
    @BindView(R.id.tv_prod_name)
    TextView tvProdName;
    @BindView(R.id.tv_type_name)
    TextView tvTypeName;
    @BindView(R.id.tv_purchase_qty)
    TextView tvPurchaseQty;
    @BindView(R.id.tv_prodqty)
    TextView tvProdqty;
    @BindView(R.id.tv_purchase_type)
    TextView tvPurchaseType;
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.et_unit)
    EditText etUnit;
    @BindView(R.id.et_increase_inventory)
    EditText etIncreaseInventory;
    @BindView(R.id.et_actual_payment_amount)
    EditText etActualPaymentAmount;
    @BindView(R.id.et_remarks)
    EditText etRemarks;
    @BindView(R.id.rl_initial_inventory)
    RelativeLayout rlInitialInventory;
    @BindView(R.id.rl_increase_inventory)
    RelativeLayout rlIncreaseInventory;
    @BindView(R.id.tv_initial_inventory)
    TextView tvInitialInventory;

    /**
     * Null until the fetch in getDatas succeeds, which is what lets submitOnClick refuse a save
     * before loading; afterwards the same object is edited in place and sent on save.
     */
    private PurchaseProdInfo purchProdInfo;
    private String prodkeyid;
    /**
     * Null until the user picks a supplier; while null, the loaded supplier key is sent back
     * unchanged.
     */
    private IActionSheetItem supplierItem;
    private IActionSheetItem purchGrpKeyItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_procurement);
        // Views are bound before any data call so the async callback finds them set, and
        // initProperty precedes getDatas because the fetch needs prodkeyid.
        ButterKnife.bind(this);
        initProperty();
        getDatas();
        initViewValue();
    }

    @Override
    protected void getIntentParamers() {

    }

    @Override
    protected void initProperty() {
        prodkeyid = getIntent().getStringExtra("prodkeyid");
    }

    @Override
    protected void getDatas() {
        // The result arrives later through the listener; until then the views show layout
        // defaults. A null result leaves the screen unfilled and purchProdInfo null.
        PurchaseBusiness.shareInstance().yoSupplierGet(prodkeyid, new SuccessListener<PurchaseProductResult>() {
            @Override
            public void onSuccess(PurchaseProductResult result) {
                if (result != null) {
                    purchProdInfo = result.getPurchProdInfo();
                    setViewValue();
                }
            }
        });
    }

    @Override
    protected void initViewValue() {

    }

    private void setViewValue() {
        tvProdCode.setText(purchProdInfo.getProdCode());
        tvBarCode.setText(purchProdInfo.getBarCode());
        tvProdName.setText(purchProdInfo.getProdName());
        tvTypeName.setText(purchProdInfo.getProdTypeName());
        tvPurchaseQty.setText(YpNumberUtil.doubleToString(purchProdInfo.getProdQty()));
        tvProdqty.setText(purchProdInfo.getRemaidQty());
        tvSupplierName.setText(purchProdInfo.getSupplierName());
        tvPurchaseType.setText(purchProdInfo.getPurchGrpName());
        etPrice.setText(purchProdInfo.getProdPrice());
        etUnit.setText(purchProdInfo.getUnitDesc());
        // An empty shop product key shows the initial-inventory row with the remaining quantity
        // and hides the increase row; a non-empty key shows the increase input instead. The hidden
        // input is still read on submit, where an empty value is skipped.
        if (ValidateUtil.validateEmpty(purchProdInfo.getYoshopProdKeyid())) {
            rlInitialInventory.setVisibility(View.VISIBLE);
            tvInitialInventory.setText(purchProdInfo.getRemaidQty());
            rlIncreaseInventory.setVisibility(View.GONE);
        } else {
            rlInitialInventory.setVisibility(View.GONE);
            rlIncreaseInventory.setVisibility(View.VISIBLE);
        }
        etActualPaymentAmount.setText(purchProdInfo.getOrderAmt());
        etRemarks.setText(purchProdInfo.getRemark());
    }

    @OnClick(R.id.img_supplier_name)
    protected void supplierNameOnClick() {
        // The list is fetched on every click, with an empty string as argument; the current
        // supplierItem is passed so the sheet can reflect the previous pick. Only the label
        // changes here; the item code reaches purchProdInfo at submit.
        PurchaseBusiness.shareInstance().getSupplier("", new SuccessListener<List<PurchaseSupplierInfo>>() {
            @Override
            public void onSuccess(List<PurchaseSupplierInfo> result) {
                if (result != null) {
                    ItemView.showItems(getString(R.string.supplier_name), result, supplierItem, new OnItemDialogSelectListener() {
                        @Override
                        public void didItemSelected(IActionSheetItem item) {
                            supplierItem = item;
                            tvSupplierName.setText(supplierItem.getItemName());
                        }
                    });
                }
            }
        });
    }

    @OnClick(R.id.img_purchase_type)
    protected void purchaseTypeOnClick() {
        // Same pattern as the supplier picker: fetch on each click, keep the chosen item, show its
        // name, and defer writing its code until submit.
        PurchaseBusiness.shareInstance().getPurchType(new SuccessListener<PurchaseProdTypeResult>() {
            @Override
            public void onSuccess(PurchaseProdTypeResult result) {
                if (result != null) {
                    ItemView.showItems(getString(R.string.purchase_type), result.getPurchTypeInfos(), purchGrpKeyItem, new OnItemDialogSelectListener() {
                        @Override
                        public void didItemSelected(IActionSheetItem item) {
                            purchGrpKeyItem = item;
                            tvPurchaseType.setText(purchGrpKeyItem.getItemName());
                        }
                    });
                }
            }
        });
    }

    @OnClick(R.id.tv_submit)
    protected void submitOnClick() {
        // The save runs only when ButtonUtil.isFastClick() returns true and the record has loaded.
        // This check comes on top of the debouncing listener in the binding.
        if (ButtonUtil.isFastClick() && purchProdInfo != null) {
            // A pick replaces the loaded key only if one was made.
            if (supplierItem != null) {
                purchProdInfo.setSuppKeyid(supplierItem.getItemCode());
            }
            if (purchGrpKeyItem != null) {
                purchProdInfo.setPurchGrpKey(purchGrpKeyItem.getItemCode());
            }
            purchProdInfo.setProdPrice(etPrice.getText().toString().trim());
            purchProdInfo.setUnitDesc(etUnit.getText().toString().trim());
            String addQty = etIncreaseInventory.getText().toString().trim();
            // An empty field leaves addQty as loaded; otherwise the text must pass validateNumber,
            // so "12.5" becomes 12.5, while failing text shows a toast and returns without saving.
            // Values already written above stay on purchProdInfo until the next submit overwrites
            // them.
            if (!ValidateUtil.validateEmpty(addQty)) {
                if (!ValidateUtil.validateNumber(addQty)) {
                    ToastView.show(getString(R.string.qty_tips));
                    return;
                }
                double dAddQty = Double.parseDouble(addQty);
                purchProdInfo.setAddQty(dAddQty);
            }
            purchProdInfo.setOrderAmt(etActualPaymentAmount.getText().toString().trim());
            purchProdInfo.setRemark(etRemarks.getText().toString().trim());
            // Only success is handled here: a toast, RESULT_OK for the calling screen, then
            // finish.
            PurchaseBusiness.shareInstance().supplierSave(purchProdInfo, new SuccessListener<YPRestResult>() {
                @Override
                public void onSuccess(YPRestResult result) {
                    ToastView.show(getString(R.string.input_success));
                    setResult(RESULT_OK);
                    finish();
                }
            });
        }
    }
}
