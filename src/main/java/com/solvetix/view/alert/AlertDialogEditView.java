/*
 * Shows a dialog with two input fields and either a confirm/cancel button row or a single tip
 * button. Callers set the type, texts, hints, initial values and listeners through setters.
 * setViewContext reads these fields only once, in onCreate, so all setters must be called before
 * the dialog is first shown. onClick sends each button to its listener. The main confirm button
 * first runs validate, which needs both fields to be non-empty, and then passes both entered texts
 * to EditViewComfirmListener.
 */
package com.solvetix.view.alert;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvetix.R;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.view.ToastView;
import com.solvetix.view.listener.CancelListener;
import com.solvetix.view.listener.ComfirmListener;
import com.solvetix.view.listener.EditViewComfirmListener;

/**
 * 双输入框编辑弹窗
 */
class AlertDialogEditView extends Dialog implements View.OnClickListener {

    /**
     * All listeners are optional, and each click branch checks for null before calling. If both
     * comfirmListener and editViewComfirmListener are set, the main confirm button calls only
     * comfirmListener.
     */
    private ComfirmListener comfirmListener;
    private CancelListener cancelListener;
    private EditViewComfirmListener editViewComfirmListener;

    /**
     * Defaults to COMFIRM. Without a call to setAlertEditType, the dialog shows the icon, the
     * description and the two-button row.
     */
    private AlertTypeEnum alertType = AlertTypeEnum.COMFIRM;
    private String title = "";
    private String description = "";
    private String comfirmText = "";
    private String cancelText = "";
    private String hintFirst = "";
    private String hintSecond = "";

    private String editString = "";
    /**
     * These are the initial texts: editFirst goes into et_spName and editSecond into et_spCount
     * when the view is built.
     */
    private String editFirst = "";
    private String editSecond = "";

    private TextView tv_title, tv_context;
    private Button btn_confirm, btn_cancel, btn_tip_confirm;
    private RelativeLayout tip_btn_div, comfirm_btn_div;
    private EditText et_spCount, et_spName;
    private InputTypeEnum inputType;
    private ImageView iv_icon;

    public AlertDialogEditView(Context context, int themeResId) {
        super(context, themeResId);
    }

    public AlertDialogEditView(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be inflated before initView looks up views, and initView must run before
        // setViewContext uses them. In any other order the view fields would still be null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alert_edit_view);
        initView();
        setViewContext();
    }

    /**
     * 定义控件并绑定
     */
    private void initView() {
        comfirm_btn_div = findViewById(R.id.comfirm_btn_div);
        tip_btn_div = findViewById(R.id.tip_btn_div);

        btn_tip_confirm = findViewById(R.id.btn_tip_confirm);
        btn_confirm = findViewById(R.id.btn_confirm);
        btn_cancel = findViewById(R.id.btn_cancel);
        tv_title = findViewById(R.id.tv_title);
        tv_context = findViewById(R.id.tv_context);
        et_spCount = findViewById(R.id.et_spCount);
        et_spName = findViewById(R.id.et_spName);
        iv_icon = findViewById(R.id.iv_icon);

        // Only the three buttons get this dialog as click listener, so onClick sees no other view
        // ids.
        btn_tip_confirm.setOnClickListener(this);
        btn_confirm.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
    }

    /**
     * 数据设置
     */
    private void setViewContext() {
        // Each type chooses which button row is visible, and whether the icon with the description
        // or the title is shown. The two button rows are never visible together. A type with no
        // branch here, such as TEXTAREA_TIP, keeps whatever visibility the layout declares.
        if (alertType == AlertTypeEnum.COMFIRM) {
            comfirm_btn_div.setVisibility(View.VISIBLE);
            tip_btn_div.setVisibility(View.GONE);

            iv_icon.setVisibility(View.VISIBLE);
            tv_title.setVisibility(View.GONE);
            tv_context.setVisibility(View.VISIBLE);
        } else if (alertType == AlertTypeEnum.TIP) {
            comfirm_btn_div.setVisibility(View.GONE);
            tip_btn_div.setVisibility(View.VISIBLE);

            iv_icon.setVisibility(View.VISIBLE);
            tv_title.setVisibility(View.GONE);
            tv_context.setVisibility(View.VISIBLE);
        } else if (alertType == AlertTypeEnum.EDIT) {//编辑框
            comfirm_btn_div.setVisibility(View.VISIBLE);
            tip_btn_div.setVisibility(View.GONE);
            iv_icon.setVisibility(View.GONE);
            tv_title.setVisibility(View.VISIBLE);
            tv_context.setVisibility(View.GONE);

            // Only EDIT makes the second field numeric with a decimal flag.
            // ValidateUtil.decimalPlaces is applied after the input type is set.
            et_spCount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            ValidateUtil.decimalPlaces(et_spCount);
        } else if (alertType == AlertTypeEnum.TEXTAREA) {
            comfirm_btn_div.setVisibility(View.VISIBLE);
            tip_btn_div.setVisibility(View.GONE);

            iv_icon.setVisibility(View.GONE);
            tv_title.setVisibility(View.VISIBLE);
            tv_context.setVisibility(View.GONE);
        }
        tv_title.setText(title);
        // The description is wrapped in a center tag and parsed as HTML, so any markup inside it
        // is rendered rather than shown as text.
        tv_context.setText(Html.fromHtml("<center>" + description + "</center>"));

        if (inputType != null) {
            if (inputType.getTypeCode() == InputTypeEnum.NUMBER_DECIMAL.getTypeCode()) {

            }
        }
        // One comfirmText labels both the two-button confirm and the single tip button, since only
        // one of those rows is visible.
        btn_confirm.setText(comfirmText);
        btn_tip_confirm.setText(comfirmText);
        btn_cancel.setText(cancelText);

        et_spName.setText(editFirst);
        et_spCount.setText(editSecond);

        et_spName.setHint(hintFirst);
        et_spCount.setHint(hintSecond);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The tip button calls comfirmListener without validation and without dismissing, so
            // the listener decides whether the dialog closes.
            case R.id.btn_tip_confirm:
                if (comfirmListener != null) {
                    comfirmListener.doComfirm();
                }
                break;
            case R.id.btn_confirm:
                // Confirm does nothing until both fields have text. The dialog is dismissed only
                // on the EditViewComfirmListener path; when comfirmListener is set, the dialog
                // stays open after the callback.
                if (validate()) {
                    if (comfirmListener != null) {
                        comfirmListener.doComfirm();
                    } else if (editViewComfirmListener != null) {
                        // The name field text is passed first and the count field second, in the
                        // same order as editFirst and editSecond.
                        editViewComfirmListener.doEditComfirm(et_spName.getText().toString(), et_spCount.getText().toString());
                        this.dismiss();
                    }
                }
                break;
            // Cancel always dismisses the dialog, after calling the listener if one is set.
            case R.id.btn_cancel:
                if (cancelListener != null) {
                    cancelListener.doCancel();
                }
                this.dismiss();
                break;
        }
    }

    /**
     * 校验文本输入框是否有内容
     */
    private boolean validate() {
        // The name field is checked before the count field, and both failures show the same toast.
        // Validation stops at the first empty field, so only one toast appears.
        if (ValidateUtil.validateEmpty(et_spName)) {
            ToastView.show(getContext().getString(R.string.alertdialog_editview_tip));
            return false;
        } else if (ValidateUtil.validateEmpty(et_spCount)) {
            ToastView.show(getContext().getString(R.string.alertdialog_editview_tip));
            return false;
        }
        return true;
    }

    public void setComfirmListener(ComfirmListener comfirmListener) {
        this.comfirmListener = comfirmListener;
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setEditComfirmListener(EditViewComfirmListener editViewComfirmListener) {
        this.editViewComfirmListener = editViewComfirmListener;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setComfirmText(String comfirmText) {
        this.comfirmText = comfirmText;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public void setHintTextFirst(String hintFirst) {
        this.hintFirst = hintFirst;
    }

    public void setHintTextSecond(String hintSecond) {
        this.hintSecond = hintSecond;
    }

    public void setEditFirst(String editFirst) {
        this.editFirst = editFirst;
    }

    public void setEditSecond(String editSecond) {
        this.editSecond = editSecond;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setAlertEditType(AlertTypeEnum alertType) {
        this.alertType = alertType;
    }

    public void setInputType(InputTypeEnum inputType) {
        this.inputType = inputType;
    }

    /**
     * 弹窗样式类型
     */
    enum AlertTypeEnum {
        /**
         * Each constant carries a display name and a string code from "1" to "5". setViewContext
         * compares the constants themselves, not these codes.
         */
        COMFIRM("确认框", "1"), TIP("提示框", "2"), EDIT("编辑框", "3"), TEXTAREA("文本框", "4"), TEXTAREA_TIP("文本提示框", "5");
        private String typeName;
        private String typeCode;

        AlertTypeEnum(String typeName, String typeCode) {
            this.typeName = typeName;
            this.typeCode = typeCode;
        }

        public String getypeName() {
            return typeName;
        }

        public String getTypeCode() {
            return typeCode;
        }

    }
}
