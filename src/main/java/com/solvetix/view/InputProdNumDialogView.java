/*
 * Shows a numeric keypad dialog that builds a decimal amount in inputNumbSbf one key at a time and
 * echoes it into tvInputNum. Every click on the close icon, confirm, clear, backspace, digit and
 * dot views lands in doClickOperate, which edits the buffer and refreshes the text. Digit keys go
 * through validateNum, which caps the decimals at two places; the dot key allows one point, and
 * never as the first character. Callers set the listeners and the product name before the dialog
 * is shown, because onCreate binds the views and copies prodName into tvProdName only once.
 * Confirm passes the buffer to OnConfirmListener and dismisses; close calls OnCloseListener first,
 * then dismisses.
 */
package com.solvetix.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.R;
import com.solvetix.utils.ValidateUtil;

/**
 * <pre>
 * @Description: 輸入金額dialog
 * </pre>
 */
public class InputProdNumDialogView extends Dialog {

    public InputProdNumDialogView(Context context) {
        super(context);
    }

    public InputProdNumDialogView(Context context, int theme) {
        super(context, theme);
    }


    /**
     * Holds the typed characters. After each edit tvInputNum shows the trimmed buffer, so the
     * buffer is the value and the TextView only a copy of it.
     */
    private StringBuffer inputNumbSbf = new StringBuffer();

    @BindView(R.id.tv_input_num)
    TextView tvInputNum;

    @BindView(R.id.tv_prod_name)
    TextView tvProdName;

    private OnConfirmListener onConfirmListener;
    private OnCloseListener onCloseListener;

    /**
     * Empty by default, so onCreate shows a blank name rather than null when setProdName was never
     * called.
     */
    private String prodName = "";

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    /**
     * Only read in onCreate; calling this after the dialog has been created leaves tvProdName
     * unchanged.
     */
    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before ButterKnife.bind, which looks up tvInputNum and
        // tvProdName in it.
        setContentView(R.layout.input_people_num_dialog_view);
        ButterKnife.bind(this);

        tvProdName.setText(prodName);
    }

    /**
     * Handles every keypad view through one method that dispatches on the clicked view's id.
     */
    @OnClick({R.id.iv_close, R.id.btn_confirm, R.id.btn_clear, R.id.tv_one, R.id.tv_two, R.id.tv_three, R.id.tv_four, R.id.tv_five,
            R.id.tv_six, R.id.tv_seven, R.id.tv_eight, R.id.tv_nine, R.id.tv_zero, R.id.tv_dot, R.id.ll_backSpace})
    public void doClickOperate(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                if (onCloseListener != null) {
                    onCloseListener.onClose();
                }
                // Dismisses even without a listener, so closing never depends on the caller having
                // registered one.
                this.dismiss();
                break;
            case R.id.btn_confirm:
                // Confirm does nothing while the display is empty: no callback is made and the
                // dialog stays open.
                if (!ValidateUtil.validateEmpty(tvInputNum.getText().toString())) {
                    if (onConfirmListener != null) {
                        onConfirmListener.onConfirm(inputNumbSbf.toString().trim());
                    }
                    this.dismiss();
                }
                break;
            case R.id.btn_clear:
                // Empties the buffer in place and keeps the same StringBuffer instance.
                inputNumbSbf.delete(0, inputNumbSbf.length());
                tvInputNum.setText(inputNumbSbf.toString().trim());
                break;
            case R.id.ll_backSpace:
                // Guards the empty buffer, so backspace with nothing typed only refreshes the
                // display.
                if (inputNumbSbf.length() - 1 >= 0) {
                    inputNumbSbf.delete(inputNumbSbf.length() - 1, inputNumbSbf.length());
                }
                tvInputNum.setText(inputNumbSbf.toString().trim());
                break;
            case R.id.tv_one:
                // Each digit key checks the current buffer before appending. For example, "12.3"
                // passes and becomes "12.35", while "12.35" is refused and stays as it is.
                if (validateNum(inputNumbSbf.toString())) {
                    inputNumbSbf.append("1");
                    tvInputNum.setText(inputNumbSbf.toString().trim());
                }
                break;
            case R.id.tv_two:
                if (validateNum(inputNumbSbf.toString())) {
                    inputNumbSbf.append("2");
                    tvInputNum.setText(inputNumbSbf.toString().trim());
                }
                break;
            case R.id.tv_three:
                if (validateNum(inputNumbSbf.toString())) {
                    inputNumbSbf.append("3");
                    tvInputNum.setText(inputNumbSbf.toString().trim());
                }
                break;
            case R.id.tv_four:
                if (validateNum(inputNumbSbf.toString())) {
                    inputNumbSbf.append("4");
                    tvInputNum.setText(inputNumbSbf.toString().trim());
                }
                break;
            case R.id.tv_five:
                if (validateNum(inputNumbSbf.toString())) {
                    inputNumbSbf.append("5");
                    tvInputNum.setText(inputNumbSbf.toString().trim());
                }
                break;
            case R.id.tv_six:
                if (validateNum(inputNumbSbf.toString())) {
                    inputNumbSbf.append("6");
                    tvInputNum.setText(inputNumbSbf.toString().trim());
                }
                break;
            case R.id.tv_seven:
                if (validateNum(inputNumbSbf.toString())) {
                    inputNumbSbf.append("7");
                    tvInputNum.setText(inputNumbSbf.toString().trim());
                }
                break;
            case R.id.tv_eight:
                if (validateNum(inputNumbSbf.toString())) {
                    inputNumbSbf.append("8");
                    tvInputNum.setText(inputNumbSbf.toString().trim());
                }
                break;
            case R.id.tv_nine:
                if (validateNum(inputNumbSbf.toString())) {
                    inputNumbSbf.append("9");
                    tvInputNum.setText(inputNumbSbf.toString().trim());
                }
                break;
            case R.id.tv_zero:
                if (validateNum(inputNumbSbf.toString())) {
                    inputNumbSbf.append("0");
                    tvInputNum.setText(inputNumbSbf.toString().trim());
                }
                break;
            case R.id.tv_dot:
                // Ignored on an empty buffer, so an amount can't start with a point; once a point
                // exists, further presses are ignored.
                if (inputNumbSbf.length() > 0) { //非首位輸入.
                    if (inputNumbSbf.indexOf(".") < 0) { //只添加一次.
                        inputNumbSbf.append(".");
                        tvInputNum.setText(inputNumbSbf.toString().trim());
                    }
                }
                break;
        }
    }

    /**
     * 校驗輸入合法性
     */
    public boolean validateNum(String numStr) {
        // Returns false only when the text after the point already has two or more characters.
        // Traces: "5" has no point and gives true; "5." splits into ["5"] because the trailing
        // empty part is dropped, so true; "5.2" gives ["5","2"] with one decimal, so true; "5.25"
        // has two decimals, so false.
        if (numStr.indexOf(".") != -1) { //已经输入过.
            String[] numArr = numStr.split("\\.");
            if (numArr.length == 2) {//已经输入到小数点后
                if (numArr[1].length() >= 2) { //小数点后不允许超过2位
                    return false;
                }
            }
        }

        return true;
    }


    /**
     * Receives the trimmed buffer text on confirm, for example "12.5", passed as typed and not
     * parsed.
     */
    public interface OnConfirmListener {
        void onConfirm(String number);
    }


    public interface OnCloseListener {
        void onClose();
    }
}
