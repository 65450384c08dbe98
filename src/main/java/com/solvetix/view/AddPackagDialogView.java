/*
 * Collects a pack specification name, a deduct quantity and a sales price, and on confirm hands
 * them to a listener as a ScalePackInfo. The callers' setters only store values; initView copies
 * title and any given ScalePackInfo into the views during onCreate, so they must be called before
 * the dialog is first shown. On confirm the three fields are validated in order, then written into
 * the supplied ScalePackInfo (editing it in place) or into a new one when none was supplied.
 */
package com.solvetix.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.R;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.wsbean.info.ScalePackInfo;

/**
 * 添加包装规格Dialog
 */
public class AddPackagDialogView extends Dialog {

    /**
     * Receives the filled ScalePackInfo; called only after all three fields pass validation.
     */
    public interface OnAddPackagListener {
        void onAddPackag(ScalePackInfo packInfo);
    }

    /**
     * Assigned by ButterKnife.bind in onCreate, so this and the other bound views are null before
     * the dialog is created.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.et_pack_spec)
    EditText etPackSpec;      //包装规格

    @BindView(R.id.et_deduct_qty)
    EditText etDeductQty;     //扣减数量

    @BindView(R.id.et_sales_price)
    EditText etSalesPrice;    //销售价

    private OnAddPackagListener addPackagListener;
    /**
     * Serves both as the prefill source and as the object confirm writes into, so a caller's
     * instance is modified in place rather than copied.
     */
    private ScalePackInfo scalePackInfo = null;
    /**
     * Stays empty, and the title view shows empty text, unless setTitle is called before the
     * dialog is created.
     */
    private String title = "";

    public AddPackagDialogView(Context context) {
        super(context);
    }

    public AddPackagDialogView(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_add_packag);
        // Must follow setContentView, because the views are looked up in the inflated layout, and
        // precede initView, which uses the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        this.tvTitle.setText(title);
        if (scalePackInfo != null) {
            etPackSpec.setText(scalePackInfo.getName());
            // Concatenating with an empty string turns the stored number into the text shown in
            // the field.
            etDeductQty.setText(scalePackInfo.getQty() + "");
            etSalesPrice.setText(scalePackInfo.getPrice() + "");
        }
        ValidateUtil.decimalPlaces(etDeductQty);
        ValidateUtil.decimalPlaces(etSalesPrice);
    }

    @OnClick(R.id.btn_cancel)
    public void cancelOnClick() {
        dismiss();
    }

    @OnClick(R.id.btn_confirm)
    public void confirmOnClick() {
        // Fields are checked in screen order. The first empty or non-numeric one shows its tip and
        // stops, so scalePackInfo is left untouched.
        if (ValidateUtil.validateEmpty(etPackSpec)){
            ToastView.showFaild(getContext().getString(R.string.add_packag_tips));
            return;
        }

        if (ValidateUtil.validateEmpty(etDeductQty) || !ValidateUtil.validateNumber(etDeductQty.getText().toString().trim())){
            ToastView.showFaild(getContext().getString(R.string.qty_tips));
            return;
        }

        if (ValidateUtil.validateEmpty(etSalesPrice) || !ValidateUtil.validateNumber(etSalesPrice.getText().toString().trim())){
            ToastView.showFaild(getContext().getString(R.string.sales_price_tips));
            return;
        }

        if (scalePackInfo == null) {
            scalePackInfo = new ScalePackInfo();
        }

        scalePackInfo.setName(etPackSpec.getText().toString().trim());
        // The trimmed text parsed here is the same text that validateNumber accepted above.
        scalePackInfo.setQty(Double.parseDouble(etDeductQty.getText().toString().trim()));
        scalePackInfo.setPrice(Double.parseDouble(etSalesPrice.getText().toString().trim()));
        // dismiss sits inside this check: with no listener set, scalePackInfo is still updated but
        // the dialog stays open.
        if (addPackagListener != null) {
            addPackagListener.onAddPackag(scalePackInfo);
            dismiss();
        }
    }

    /**
     * Takes a String, so String arguments resolve to this overload rather than Dialog's own
     * setTitle; it only stores the value for initView.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Pass null to start with empty fields; confirm then creates a new ScalePackInfo.
     */
    public void setScalePackInfo(ScalePackInfo scalePackInfo) {
        this.scalePackInfo = scalePackInfo;
    }

    public void setAddPackagListener(OnAddPackagListener addPackagListener) {
        this.addPackagListener = addPackagListener;
    }
}
