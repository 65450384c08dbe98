/*
 * Shows a confirm, tip or single-field edit dialog, with an optional switch row, configured
 * through setters and applied once in onCreate. setViewContext picks the visible rows by alert
 * type, sets the edit field's height, input type and texts, and replaces known confirm and cancel
 * labels with localized resource strings. onClick always dismisses first and then calls the first
 * listener set for that button. Setters must be called before the dialog is first shown.
 */
package com.solvetix.view.alert;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.view.CustomSwitchButton;
import com.solvetix.view.listener.CancelListener;
import com.solvetix.view.listener.ComfirmListener;
import com.solvetix.view.listener.EditComfirmListener;
import com.solvetix.view.listener.EditSwitchComfirmListener;

/**
 * 确认、提示、编辑弹窗
 */
class AlertDialogView extends Dialog implements View.OnClickListener {

    /**
     * If more than one confirm listener is set, btn_confirm calls only the first non-null one, in
     * this order: comfirmListener, editComfirmListener, editSwitchComfirmListener.
     */
    private ComfirmListener comfirmListener;
    private CancelListener cancelListener;
    private EditComfirmListener editComfirmListener;
    private EditSwitchComfirmListener editSwitchComfirmListener;

    /**
     * null is handled like any value other than "0" and "1": the switch row is shown and
     * unchecked.
     */
    private String showApplet = "0"; //0不显示小程序开关，1默认打开，其他默认关闭
    private AlertTypeEnum alertType = AlertTypeEnum.COMFIRM;
    private String title = "";
    private String description = "";
    private String comfirmText = "";
    private String cancelText = "";
    private String hintString = "";
    /**
     * The cursor is placed after the last character of this text, so it must not be null when
     * onCreate runs.
     */
    private String editString = "";

    private TextView tv_title, tv_context;
    private Button btn_confirm, btn_cancel, btn_tip_confirm;
    private RelativeLayout tip_btn_div, comfirm_btn_div,rl_applets;
    private EditText et_edittext;
    private InputTypeEnum inputType;
    private CustomSwitchButton applets;

    public AlertDialogView(Context context, int themeResId) {
        super(context, themeResId);
    }

    public AlertDialogView(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be inflated before initView looks up views, and initView must run before
        // setViewContext uses them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alert_view);
        initView();
        setViewContext();
    }

    /**
     * 定义控件并绑定
     */
    private void initView() {
        comfirm_btn_div = findViewById(R.id.comfirm_btn_div);
        tip_btn_div = findViewById(R.id.tip_btn_div);
        rl_applets = findViewById(R.id.rl_applets);

        btn_tip_confirm = findViewById(R.id.btn_tip_confirm);
        btn_confirm = findViewById(R.id.btn_confirm);
        btn_cancel = findViewById(R.id.btn_cancel);
        tv_title = findViewById(R.id.tv_title);
        tv_context = findViewById(R.id.tv_context);
        et_edittext = findViewById(R.id.et_edittext);
        applets = findViewById(R.id.applets);

        btn_tip_confirm.setOnClickListener(this);
        btn_confirm.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
    }

    /**
     * 数据设置
     */
    private void setViewContext() {

        // COMFIRM and TIP hide the edit field and title and show the description; EDIT and
        // TEXTAREA do the reverse. TEXTAREA_TIP has no branch and keeps the layout's own
        // visibility.
        if (alertType == AlertTypeEnum.COMFIRM) {
            comfirm_btn_div.setVisibility(View.VISIBLE);
            tip_btn_div.setVisibility(View.GONE);
            et_edittext.setVisibility(View.GONE);
            tv_title.setVisibility(View.GONE);
            tv_context.setVisibility(View.VISIBLE);
        } else if (alertType == AlertTypeEnum.TIP) {
            comfirm_btn_div.setVisibility(View.GONE);
            tip_btn_div.setVisibility(View.VISIBLE);
            et_edittext.setVisibility(View.GONE);
            tv_title.setVisibility(View.GONE);
            tv_context.setVisibility(View.VISIBLE);
        } else if (alertType == AlertTypeEnum.EDIT) {        //编辑框
            comfirm_btn_div.setVisibility(View.VISIBLE);
            tip_btn_div.setVisibility(View.GONE);
            et_edittext.setVisibility(View.VISIBLE);
            tv_title.setVisibility(View.VISIBLE);
            tv_context.setVisibility(View.GONE);

            // EDIT and TEXTAREA differ only in the edit field's height, read from a dimension
            // resource through the static BaseActivity.context. That context must be set before
            // this dialog is built.
            int dp10_160 = (int) BaseActivity.context.getResources().getDimension(R.dimen.height_10_160);
            et_edittext.setHeight(dp10_160);
        } else if (alertType == AlertTypeEnum.TEXTAREA) {
            comfirm_btn_div.setVisibility(View.VISIBLE);
            tip_btn_div.setVisibility(View.GONE);
            et_edittext.setVisibility(View.VISIBLE);
            tv_title.setVisibility(View.VISIBLE);
            tv_context.setVisibility(View.GONE);

            int dp30_160 = (int) BaseActivity.context.getResources().getDimension(R.dimen.height_30_160);
            et_edittext.setHeight(dp30_160);
        }
        tv_title.setText(title);
        tv_context.setText(Html.fromHtml("<center>" + description + "</center>"));

        if (inputType != null) {
            // The enum's type code goes straight into setInputType, so it is an int input-type
            // flag. The decimal-place limit is applied only for NUMBER_DECIMAL.
            et_edittext.setInputType(inputType.getTypeCode());
            if (inputType.getTypeCode() == InputTypeEnum.NUMBER_DECIMAL.getTypeCode()) {
                ValidateUtil.decimalPlaces(et_edittext);
            }
        }
        et_edittext.setHint(hintString);
        et_edittext.setText(editString);
        et_edittext.setSelection(editString.length());

        // The known confirm labels (simplified Chinese, traditional Chinese or "OK") are replaced
        // by R.string.confirm; any other text is shown unchanged. For example, "OK" shows the
        // confirm resource string, while "Save" shows "Save".
        if("确定".equals(comfirmText)||"確定".equals(comfirmText)||"OK".equals(comfirmText)){
            btn_confirm.setText(BaseActivity.context.getString(R.string.confirm));
            btn_tip_confirm.setText(BaseActivity.context.getString(R.string.confirm));
        }else{
            btn_confirm.setText(comfirmText);
            btn_tip_confirm.setText(comfirmText);
        }

        // The known cancel labels get the same treatment with R.string.cancel; any other text is
        // shown unchanged.
        if("取消".equals(cancelText)||"Cancel".equals(cancelText)){
            btn_cancel.setText(BaseActivity.context.getString(R.string.cancel));
        }else{
            btn_cancel.setText(cancelText);
        }

        // For example, "0" hides the switch row, "1" shows it checked, and "2" or null shows it
        // unchecked.
        if("0".equals(showApplet)){
            rl_applets.setVisibility(View.GONE);
        }else{
            rl_applets.setVisibility(View.VISIBLE);
            if("1".equals(showApplet)){
                applets.setChecked(true);
            }else{
                applets.setChecked(false);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before the switch, so every button closes it and each listener
        // runs after it is already dismissed.
        this.dismiss();
        switch (view.getId()) {
            case R.id.btn_tip_confirm:
                if (comfirmListener != null) {
                    comfirmListener.doComfirm();
                }
                break;
            case R.id.btn_confirm:
                if (comfirmListener != null) {
                    comfirmListener.doComfirm();
                }else if (editComfirmListener != null) {
                    editComfirmListener.doComfirm(et_edittext.getText().toString());
                }else if(editSwitchComfirmListener!=null){
                    // Only this listener receives the switch state along with the entered text.
                    editSwitchComfirmListener.doComfirm(et_edittext.getText().toString(),applets.isChecked());
                }
                break;
            case R.id.btn_cancel:
                if (cancelListener != null) {
                    cancelListener.doCancel();
                }
                break;
        }
    }

    public void setComfirmListener(ComfirmListener comfirmListener) {
        this.comfirmListener = comfirmListener;
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setEditComfirmListener(EditComfirmListener editComfirmListener) {
        this.editComfirmListener = editComfirmListener;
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

    public void setHintText(String hintString) {
        this.hintString = hintString;
    }

    public void setEditString(String editString) {
        this.editString = editString;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setAlertType(AlertTypeEnum alertType) {
        this.alertType = alertType;
    }

    public void setInputType(InputTypeEnum inputType) {
        this.inputType = inputType;
    }

    public String getShowApplet() {
        return showApplet;
    }

    public void setShowApplet(String showApplet) {
        this.showApplet = showApplet;
    }

    public void setEditSwitchComfirmListener(EditSwitchComfirmListener editSwitchComfirmListener) {
        this.editSwitchComfirmListener = editSwitchComfirmListener;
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
