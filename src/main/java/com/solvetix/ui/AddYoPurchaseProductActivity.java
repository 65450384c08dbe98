/*
 * Screen for adding a purchased product or editing an existing one; which mode it uses depends on
 * whether a PurchaseProdInfo arrived in the launching intent. onCreate binds the views, reads that
 * extra, then sets the title and form to match the mode. The supplier and purchase-type pickers
 * fetch their options from PurchaseBusiness and remember the user's pick. On submit the form is
 * validated and copied into prodInfo, along with any picked supplier or type, then saved through
 * PurchaseBusiness. A successful save returns RESULT_OK and closes the screen.
 */
package com.solvetix.ui;

import android.app.Activity;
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
import com.solvetix.view.ToastView;
import com.solvetix.view.actionsheet.IActionSheetItem;
import com.solvetix.view.actionsheet.ItemView;
import com.solvetix.view.actionsheet.OnItemDialogSelectListener;
import com.solvetix.wsbean.info.PurchaseProdInfo;
import com.solvetix.wsbean.info.PurchaseSupplierInfo;
import com.solvetix.wsbean.result.PurchaseProdTypeResult;
import com.solvetix.wsbean.result.YPRestResult;

import java.util.List;

public class AddYoPurchaseProductActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private int ADD_MARK = 99;
    @BindView(R.id.tv_product_number)
    TextView tvProductNumber;
    @BindView(R.id.tv_prodname)
    TextView tvProdname;
    @BindView(R.id.tv_bar_code)
    TextView tvBarCode;
    @BindView(R.id.tv_producttype)
    TextView tvProducttype;
    @BindView(R.id.tv_purchase_type)
    TextView tvPurchaseType;
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.et_unit)
    EditText etUnit;
    @BindView(R.id.et_initial_inventory)
    EditText etInitialInventory;
    @BindView(R.id.et_actual_payment_amount)
    EditText etActualPaymentAmount;
    @BindView(R.id.et_remarks)
    EditText etRemarks;
    @BindView(R.id.tv_addqty)
    TextView tvAddqty;
    @BindView(R.id.rl_current_nventory)
    RelativeLayout rlCurrentNventory;
    @BindView(R.id.tv_current_nventory)
    TextView tvCurrentNventory;
    @BindView(R.id.rl_total_purchase_quantity)
    RelativeLayout rlTotalPurchaseQuantity;
    @BindView(R.id.tv_total_purchase_quantity)
    TextView tvTotalPurchaseQuantity;
    /**
     * Latest picker choices; they stay null until the user picks, and in that case submit keeps
     * whatever supplier and purchase group prodInfo already carries.
     */
    private IActionSheetItem supplierItem;
    private IActionSheetItem productTypesItem;
    /**
     * Product being edited, or null in add mode until submit creates one; submit writes the form
     * into this same object before saving.
     */
    private PurchaseProdInfo prodInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: views must be bound before initViewValue uses them, and the extra
        // must be read before initViewValue chooses between add and modify mode.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_yopurchase_product);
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
        // A missing extra gives null, which selects add mode.
        prodInfo = (PurchaseProdInfo) getIntent().getSerializableExtra("PurchaseProdInfo");
    }

    @Override
    protected void getDatas() {

    }

    @Override
    protected void initViewValue() {
        // Modify mode fills the read-only details from prodInfo and shows the current and total
        // quantity rows; the inventory input starts blank and is labelled as an increase.
        if (prodInfo != null) {
            tvTitle.setText(getString(R.string.modify_purchased_product));
            tvProductNumber.setText(prodInfo.getProdCode());
            tvProdname.setText(prodInfo.getProdName());
            tvBarCode.setText(prodInfo.getBarCode());
            tvProducttype.setText(prodInfo.getProdTypeName());
            tvPurchaseType.setText(prodInfo.getPurchGrpName());
            tvSupplierName.setText(prodInfo.getSupplierName());
            etPrice.setText(prodInfo.getProdPrice());
            etUnit.setText(prodInfo.getUnitDesc());
            etRemarks.setText(prodInfo.getRemark());

            tvAddqty.setText(getString(R.string.increase_inventory));
            tvCurrentNventory.setText(prodInfo.getRemaidQty());
            tvTotalPurchaseQuantity.setText(prodInfo.getProdQty());

            rlCurrentNventory.setVisibility(View.VISIBLE);
            rlTotalPurchaseQuantity.setVisibility(View.VISIBLE);
        } else {
            // Add mode leaves the quantity rows as the layout declares them and labels the
            // inventory input as initial stock.
            tvTitle.setText(getString(R.string.add_new_purchased_product));
            tvAddqty.setText(getString(R.string.initial_inventory));
        }
    }

    @OnClick(R.id.tv_submit)
    protected void submitOnClick() {
        // The submit logic runs only when ButtonUtil.isFastClick() returns true; otherwise the tap
        // does nothing.
        if (ButtonUtil.isFastClick()) {
            // Price and unit are the only required inputs; an empty one shows a toast and aborts
            // before prodInfo is changed.
            if (ValidateUtil.validateEmpty(etPrice)) {
                ToastView.show(getString(R.string.please_enter_the_purchase_reference_price));
                return;
            }
            if (ValidateUtil.validateEmpty(etUnit)) {
                ToastView.show(getString(R.string.please_enter_the_unit));
                return;
            }

            // In add mode the record is created here, so a later inventory failure still leaves
            // prodInfo non-null with price and unit set; the next submit overwrites them.
            if (prodInfo == null) {
                prodInfo = new PurchaseProdInfo();
            }

            // Only a fresh picker choice overrides the stored values, and name and key are copied
            // together so they stay consistent.
            if (supplierItem != null) {
                prodInfo.setSupplierName(supplierItem.getItemName());
                prodInfo.setSuppKeyid(supplierItem.getItemCode());
            }
            if (productTypesItem != null) {
                prodInfo.setPurchGrpName(productTypesItem.getItemName());
                prodInfo.setPurchGrpKey(productTypesItem.getItemCode());
            }

            prodInfo.setProdPrice(etPrice.getText().toString().trim());
            prodInfo.setUnitDesc(etUnit.getText().toString().trim());

            // Inventory is optional: empty leaves addQty untouched, a non-number aborts with a
            // toast, and an entry such as "12.5" is stored as 12.5.
            String inventory = etInitialInventory.getText().toString().trim();
            if (!ValidateUtil.validateEmpty(inventory)) {
                if (!ValidateUtil.validateNumber(inventory)) {
                    ToastView.show(getString(R.string.qty_tips));
                    return;
                }
                double inventoryDouble = Double.parseDouble(inventory);
                prodInfo.setAddQty(inventoryDouble);
            }
            // Payment amount and remarks are copied as trimmed text without checks, so blank
            // inputs are saved as empty strings.
            prodInfo.setOrderAmt(etActualPaymentAmount.getText().toString().trim());
            prodInfo.setRemark(etRemarks.getText().toString().trim());

            // Only the success path is handled here: the screen stays open until a save succeeds,
            // then reports RESULT_OK and finishes.
            PurchaseBusiness.shareInstance().savePurchaseProduct(prodInfo, new SuccessListener<YPRestResult>() {
                @Override
                public void onSuccess(YPRestResult result) {
                    ToastView.show(getString(R.string.input_success));
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            });
        }
    }

    @OnClick({R.id.tv_supplier_name, R.id.img_supplier_name})
    protected void supplierNameOnClick() {
        // Suppliers are fetched each time the picker opens; a null list shows nothing, and the
        // current supplierItem is passed to showItems with the list.
        PurchaseBusiness.shareInstance().getSupplier("", new SuccessListener<List<PurchaseSupplierInfo>>() {
            @Override
            public void onSuccess(List<PurchaseSupplierInfo> results) {
                if (results != null) {
                    ItemView.showItems(getString(R.string.supplier_name), results, supplierItem, new OnItemDialogSelectListener() {
                        @Override
                        public void didItemSelected(IActionSheetItem item) {
                            // The choice is only stored and displayed here; it reaches prodInfo at
                            // submit.
                            supplierItem = item;
                            tvSupplierName.setText(supplierItem.getItemName());
                        }
                    });
                }
            }
        });
    }

    @OnClick({R.id.tv_purchase_type, R.id.img_purchase_type})
    protected void purchaseTypeOnClick() {
        PurchaseBusiness.shareInstance().getPurchType(new SuccessListener<PurchaseProdTypeResult>() {
            @Override
            public void onSuccess(PurchaseProdTypeResult result) {
                if (result != null) {
                    // The picker lists result.getPurchTypeInfos(), and a pick is kept in
                    // productTypesItem, which submit maps onto the purchase group name and key.
                    ItemView.showItems(getString(R.string.purchase_type), result.getPurchTypeInfos(), productTypesItem, new OnItemDialogSelectListener() {
                        @Override
                        public void didItemSelected(IActionSheetItem item) {
                            productTypesItem = item;
                            tvPurchaseType.setText(productTypesItem.getItemName());
                        }
                    });
                }
            }
        });
    }
}
