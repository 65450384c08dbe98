/*
 * A dialog for entering a purchase type's name and code, optionally prefilled from a
 * PurchaseProdTypeInfo. Set the title and prefill values with the setters before the first show,
 * because onCreate binds the views and copies them in once. Confirm validates both fields, passes
 * the trimmed values to ComfirmItemListener, and then closes.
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
import com.solvetix.base.BaseActivity;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.wsbean.info.PurchaseProdTypeInfo;

public class ProcureTypeDialogView extends Dialog {

    @BindView(R.id.et_edittext)
    EditText edittext;
    @BindView(R.id.et_type_code)
    EditText etTypeCode;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private String title;

    private ComfirmItemListener confirmListener;
    private PurchaseProdTypeInfo typeInfo;
    private PurchaseProdTypeInfo purchTypeInfo;

    public ProcureTypeDialogView(Context context) {
        super(context);
    }

    public ProcureTypeDialogView(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_procure_type);
        ButterKnife.bind(this);
        initView();

    }

    /**
     * Reads title and purchTypeInfo once. It depends on the bound views, so it works only after
     * onCreate has run ButterKnife.bind.
     */
    public void initView(){
        tvTitle.setText(title);
        if (purchTypeInfo!=null){
            edittext.setText(purchTypeInfo.getTypeName());
            etTypeCode.setText(purchTypeInfo.getTypeCode());
        }
    }

    @OnClick(R.id.btn_cancel)
    public void cancelOnClick(){
        dismiss();
    }
    @OnClick(R.id.btn_confirm)
    public void confirmOnClick() {
        // The code is checked before the name, so when both are empty only the code message
        // appears. The dialog stays open on either failure.
        if (ValidateUtil.validateEmpty(etTypeCode)) {
            ToastView.showFaild(BaseActivity.context.getString(R.string.please_enter_the_purchase_code));
            return;
        }
        if (ValidateUtil.validateEmpty(edittext)) {
            ToastView.showFaild(BaseActivity.context.getString(R.string.please_enter_the_purchase_name));
            return;
        }
        if (confirmListener!=null){
            // The arguments go name first, then code, matching the groupName and groupCode
            // parameters.
            confirmListener.onComfirmClick(edittext.getText().toString().trim(), etTypeCode.getText().toString().trim());
        }
        dismiss();
    }

    public void setConfirmListener(ComfirmItemListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setTypeInfo(PurchaseProdTypeInfo typeInfo) {
        this.typeInfo = typeInfo;
    }

    /**
     * A String argument selects this overload over Dialog.setTitle(CharSequence), so the text goes
     * to tvTitle rather than the window title.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setPurchTypeInfo(PurchaseProdTypeInfo purchTypeInfo) {
        this.purchTypeInfo = purchTypeInfo;
    }

    public interface ComfirmItemListener{
        void onComfirmClick(String groupName,String groupCode);
    }
}
