/*
 * Edits a supplier's name, phone and address in a dialog and hands the result to a listener set by
 * the caller. The caller sets the supplier info and the listener before the dialog is shown.
 * onCreate inflates the layout, binds the three fields through ButterKnife and copies any existing
 * info into them. On submit, the name must pass the empty check. The field texts are then written
 * back into that same info object, which goes to the listener before the dialog closes.
 */
package com.solvetix.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.wsbean.info.PurchaseSupplierInfo;

public class SupplierDialogView extends Dialog {



    @BindView(R.id.ed_supplier_name)
    EditText edSupplierName;
    @BindView(R.id.ed_contact_number)
    EditText edSupplierNumber;
    @BindView(R.id.ed_contact_address)
    EditText edSupplierAddress;

    /**
     * Holds the object being edited; when none was set before onCreate, a new empty one is made so
     * submit always has an object to fill.
     */
    private PurchaseSupplierInfo supplierInfo;


    private SupplierInfoListener supplierInfoListener;
    public SupplierDialogView(Context context) {
        super(context);
    }

    public SupplierDialogView(Context context, int themeResId) {
        super(context, themeResId);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_supplier);
        // Binding must run after setContentView, because it looks up the fields in the inflated
        // layout; initViewValue then relies on them being non-null.
        ButterKnife.bind(this);
        initViewValue();
    }

    private void initViewValue() {
        if (supplierInfo!=null){
            edSupplierName.setText(supplierInfo.getContactName());
            edSupplierNumber.setText(supplierInfo.getContactTelphone());
            edSupplierAddress.setText(supplierInfo.getContactAddress());
        }else{
            supplierInfo=new PurchaseSupplierInfo();
        }
    }

    @OnClick(R.id.tv_submit)
    public void submitOnClick() {
        // A name that fails the check shows a failure toast and leaves the dialog open with
        // nothing saved.
        if (ValidateUtil.validateEmpty(edSupplierName)){
            ToastView.showFaild(BaseActivity.context.getString(R.string.please_enter_the_supplier_name));
            return;
        }
        // Without a listener, a valid submit leaves the dialog open and the info unchanged.
        if (supplierInfoListener !=null){
            // The setters change the caller's own object in place, so the instance passed to
            // setSupplierInfo holds the edits too.
            supplierInfo.setContactName(edSupplierName.getText().toString());
            supplierInfo.setContactAddress(edSupplierAddress.getText().toString());
            supplierInfo.setContactTelphone(edSupplierNumber.getText().toString());
            supplierInfoListener.doComfirm(supplierInfo);
            dismiss();
        }

    }
    @OnClick(R.id.tv_cancel)
    public void cancelOnClick() {
        dismiss();
    }

    public void setSupplierInfoListener(SupplierInfoListener supplierInfoListener) {
        this.supplierInfoListener = supplierInfoListener;
    }
    public interface SupplierInfoListener {
        void doComfirm(PurchaseSupplierInfo purchaseSupplierInfo);
    }

    public void setSupplierInfo(PurchaseSupplierInfo supplierInfo) {
        this.supplierInfo = supplierInfo;
    }
}
