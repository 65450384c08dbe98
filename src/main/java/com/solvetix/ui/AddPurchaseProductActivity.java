/*
 * Lets the user create a new purchased product, or edit one passed in through the launching
 * Intent, and then save it through PurchaseBusiness. onCreate binds the views, reads the optional
 * PurchaseProdInfo extra and fills the form. Edit mode changes the title and the quantity label
 * and shows the current-stock and total-quantity rows. The supplier and purchase-type pickers
 * fetch their choices from PurchaseBusiness and keep the chosen item in fields that submitOnClick
 * later reads for the keys. The scan button starts ScanCodeByZXingActivity, and onActivityResult
 * writes the returned code into the bar-code box; after a successful save the screen reports
 * RESULT_OK and closes.
 */
package com.solvetix.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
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
import com.solvetix.ui.zxingscan.ScanCodeByZXingActivity;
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

import pub.devrel.easypermissions.EasyPermissions;

public class AddPurchaseProductActivity extends BaseActivity{
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_product_number)
    EditText etProductNumber; //产品编号
    @BindView(R.id.et_prodname)
    EditText etProdname;//产品名称
    @BindView(R.id.et_bar_code)
    EditText etBarCode;//条码
    @BindView(R.id.tv_purchase_type)
    TextView tvPurchaseType;
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;
    @BindView(R.id.et_price)
    EditText etPrice;//采购参考价
    @BindView(R.id.et_unit)
    EditText etUnit;//单位
    @BindView(R.id.et_initial_inventory)
    EditText etInitialInventory;//初始库存
    @BindView(R.id.et_actual_payment_amount)
    EditText etActualPaymentAmount;//实付金额
    @BindView(R.id.et_remarks)
    EditText etRemarks;//备注
    @BindView(R.id.tv_addqty)
    TextView tvAddqty;//初始库存/增加库存
    @BindView(R.id.rl_current_nventory)
    RelativeLayout rlCurrentNventory;
    @BindView(R.id.tv_current_nventory)
    TextView tvCurrentNventory;//当前剩余库存
    @BindView(R.id.rl_total_purchase_quantity)
    RelativeLayout rlTotalPurchaseQuantity;
    @BindView(R.id.tv_total_purchase_quantity)
    TextView tvTotalPurchaseQuantity;//总采购量

    private int ADD_MARK=99;
    /**
     * Request code passed to EasyPermissions when asking for the camera permission.
     */
    private final int REQUESTPERMISSION_SCAN=1;
    /**
     * Request code for the scanner activity; onActivityResult never compares against it.
     */
    private final int REQUEST_CODE=11;
    /**
     * Null means add mode and non-null means edit mode; in both cases this same object is filled
     * and sent on save.
     */
    private PurchaseProdInfo prodInfo;//修改时
    /**
     * Last supplier chosen in the picker, null until a choice is made; it is also handed back to
     * the picker when it reopens.
     */
    private IActionSheetItem supplierItem;
    /**
     * Last purchase type chosen in the picker, null until a choice is made; it is handed back to
     * the picker the same way.
     */
    private IActionSheetItem purchGrpKeyItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_purchase_product);
        ButterKnife.bind(this);
        // Order matters: the extra must be read before initViewValue, which decides between add
        // and edit mode from prodInfo.
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scanner result is matched by result code 999 alone, so any returning activity with
        // that code fills the bar code from its "codeValue" extra.
        if (resultCode == 999) {
            String value = data.getStringExtra("codeValue");
            etBarCode.setText(value);
        }
    }

    @Override
    protected void initProperty() {

    }

    @Override
    protected void getIntentParamers() {
        Intent intent = getIntent();
        // Null when the activity was started without a product, which puts the screen into add
        // mode.
        prodInfo = (PurchaseProdInfo) intent.getSerializableExtra("PurchaseProdInfo");
    }

    @Override
    protected void getDatas() {

    }

    @Override
    protected void initViewValue() {
        // Edit mode fills the form from the passed product, relabels the quantity box as an
        // increase to stock, and shows the remaining and total quantities as plain text rows.
        if (prodInfo != null) {
            tvTitle.setText(getString(R.string.modify_purchased_product));
            etProductNumber.setText(prodInfo.getProdCode());
            etProdname.setText(prodInfo.getProdName());
            etBarCode.setText(prodInfo.getBarCode());
            tvPurchaseType.setText(prodInfo.getPurchGrpName());
            tvSupplierName.setText(prodInfo.getSupplierName());
            etPrice.setText(prodInfo.getProdPrice());
            etUnit.setText(prodInfo.getUnitDesc());
            etActualPaymentAmount.setText(prodInfo.getOrderAmt());
            etRemarks.setText(prodInfo.getRemark());

            tvAddqty.setText(getString(R.string.increase_inventory));
            tvCurrentNventory.setText(prodInfo.getRemaidQty());
            tvTotalPurchaseQuantity.setText(prodInfo.getProdQty());
            rlCurrentNventory.setVisibility(View.VISIBLE);
            rlTotalPurchaseQuantity.setVisibility(View.VISIBLE);

        }else{
            // Add mode leaves the inputs empty and keeps the two stock rows at the visibility the
            // layout gives them.
            tvTitle.setText(getString(R.string.add_new_purchased_product));
            tvAddqty.setText(getString(R.string.initial_inventory));

        }
    }

    @OnClick(R.id.tv_submit)
    protected void submitOnClick(){
        // The whole submit runs only when ButtonUtil.isFastClick() returns true.
        if (ButtonUtil.isFastClick()) {
            // Required fields are checked in the order code, name, price, unit, and the first
            // empty one shows its toast and stops the save.
            if (ValidateUtil.validateEmpty(etProductNumber)) {
                ToastView.show(getString(R.string.please_enter_the_product_code));
                return;
            }
            if (ValidateUtil.validateEmpty(etProdname)) {
                ToastView.show(getString(R.string.addprodrelea_toast_inputproname));
                return;
            }
            if (ValidateUtil.validateEmpty(etPrice)) {
                ToastView.show(getString(R.string.please_enter_the_purchase_reference_price));
                return;
            }
            if (ValidateUtil.validateEmpty(etUnit)) {
                ToastView.show(getString(R.string.please_enter_the_unit));
                return;
            }
            // A new product object is made only in add mode; in edit mode the existing one is
            // updated, so its keys travel with the save.
            if (prodInfo == null) {
                prodInfo = new PurchaseProdInfo();
            }else{
                prodInfo.setProdKeyid(prodInfo.getProdKeyid());
                prodInfo.setYoshopProdKeyid(prodInfo.getYoshopProdKeyid());
                prodInfo.setSuppKeyid(prodInfo.getSuppKeyid());
                prodInfo.setPurchGrpKey(prodInfo.getPurchGrpKey());
            }

            // A picker choice overrides the supplier or group key; without a choice, edit mode
            // keeps the keys of the passed product and add mode sets nothing.
            if (supplierItem != null){
                prodInfo.setSuppKeyid(supplierItem.getItemCode());
            }
            if (purchGrpKeyItem != null){
                prodInfo.setPurchGrpKey(purchGrpKeyItem.getItemCode());
            }
            // All text is trimmed before it is stored; bar code, payment amount and remarks may be
            // empty and are still written.
            prodInfo.setProdCode(etProductNumber.getText().toString().trim());
            prodInfo.setProdName(etProdname.getText().toString().trim());
            prodInfo.setBarCode(etBarCode.getText().toString().trim());
            prodInfo.setProdPrice(etPrice.getText().toString().trim());
            prodInfo.setUnitDesc(etUnit.getText().toString().trim());
            // The quantity is optional: an empty box skips setAddQty, otherwise the text must pass
            // validateNumber, so "12.5" becomes 12.5. The fields above are already written by
            // then, so a rejected quantity leaves those edits on prodInfo, and a retry reuses the
            // same object.
            String addQty=etInitialInventory.getText().toString().trim();
            if (!ValidateUtil.validateEmpty(addQty)){
                if (!ValidateUtil.validateNumber(addQty)) {
                    ToastView.show(getString(R.string.qty_tips));
                    return;
                }
                double addQty2=Double.parseDouble(addQty);
                prodInfo.setAddQty(addQty2);
            }
            prodInfo.setOrderAmt(etActualPaymentAmount.getText().toString().trim());
            prodInfo.setRemark(etRemarks.getText().toString().trim());

            // Only the success path is handled here: the caller receives RESULT_OK and this screen
            // finishes.
            PurchaseBusiness.shareInstance().savePurchaseProduct(prodInfo, new SuccessListener<YPRestResult>() {
                @Override
                public void onSuccess(YPRestResult obj) {
                    ToastView.show(getString(R.string.input_success));
                    setResult(RESULT_OK);
                    AddPurchaseProductActivity.this.finish();
                }
            });
        }
    }

    @OnClick(R.id.img_supplier_name)
    protected void supplierNameOnClick(){
        // The supplier list is fetched on every tap. A null list opens nothing; otherwise the
        // picker opens with the current choice, and a selection updates both supplierItem and the
        // label.
        PurchaseBusiness.shareInstance().getSupplier("",new SuccessListener<List<PurchaseSupplierInfo>>() {
                @Override
                public void onSuccess(List<PurchaseSupplierInfo> obj) {
                    if (obj != null) {
                        ItemView.showItems(getString(R.string.supplier_name), obj, supplierItem, new OnItemDialogSelectListener() {
                            @Override
                            public void didItemSelected(IActionSheetItem itemModel) {
                                supplierItem = itemModel;
                                tvSupplierName.setText(supplierItem.getItemName());
                            }
                        });
                    }
                }
            });
    }
    @OnClick(R.id.img_purchase_type)
    protected void purchaseTypeOnClick(){
        // Same pattern for purchase types, except the list comes from getPurchTypeInfos on the
        // result.
        PurchaseBusiness.shareInstance().getPurchType(new SuccessListener<PurchaseProdTypeResult>() {
            @Override
            public void onSuccess(PurchaseProdTypeResult obj) {
                if (obj != null) {
                    ItemView.showItems(getString(R.string.purchase_type), obj.getPurchTypeInfos(), purchGrpKeyItem, new OnItemDialogSelectListener() {
                        @Override
                        public void didItemSelected(IActionSheetItem itemModel) {
                            purchGrpKeyItem = itemModel;
                            tvPurchaseType.setText(purchGrpKeyItem.getItemName());
                        }
                    });
                }
            }
        });
    }
    @OnClick(R.id.img_scan)
    public void scanOnClick(){
        if (ButtonUtil.isFastClick()) {
            // The runtime camera permission check applies only on API 23 and later, and older
            // versions open the scanner directly. When the permission is missing, this tap only
            // requests it.
            if (Build.VERSION.SDK_INT >= 23) {
                String[] mPermissionList = new String[]
                        {Manifest.permission.CAMERA};
                if (EasyPermissions.hasPermissions(context, mPermissionList)) {
                    doScanSettlementOperate();
                } else {
                    EasyPermissions.requestPermissions(context, getString(R.string.permission_tip),
                            REQUESTPERMISSION_SCAN,
                            mPermissionList);
                }
            } else {
                doScanSettlementOperate();
            }
        }
    }

    /**
     * Opens the scanner for a result; the scanned code comes back through onActivityResult.
     */
    private void doScanSettlementOperate() {
        Intent openCameraIntent = new Intent();
        openCameraIntent = new Intent(AddPurchaseProductActivity.this, ScanCodeByZXingActivity.class);
        startActivityForResult(openCameraIntent, REQUEST_CODE);
    }
}
