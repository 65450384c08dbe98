/*
 * Lets the user edit adult and child buffet unit prices and passes the trimmed texts to a
 * TableNoBuffetEditComfirmListener on confirm. Values given to setAdultAndChild are copied into
 * the fields only in onCreate, so it must be called before the first show. Confirm does no
 * validation of its own and always dismisses; cancel only dismisses.
 */
package com.solvetix.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.solvetix.R;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.view.listener.TableNoBuffetEditComfirmListener;

public class BuffetUnitPriceSettingDialog extends Dialog implements View.OnClickListener {

    private EditText et_oneAdultCost, et_onechildCost;
    /**
     * Read once, when initViewValue runs during onCreate; setting them later does not change the
     * fields.
     */
    private String adult, child;
    private TableNoBuffetEditComfirmListener comfirmListener;

    public BuffetUnitPriceSettingDialog(Context context) {
        super(context);
    }

    public BuffetUnitPriceSettingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setComfirmListener(TableNoBuffetEditComfirmListener comfirmListener) {
        this.comfirmListener = comfirmListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_buffet_price_setting);
        initViewValue();
    }

    private void initViewValue() {
        et_oneAdultCost = (EditText) findViewById(R.id.et_edittext);
        et_onechildCost = (EditText) findViewById(R.id.et_edittext2);
        Button btn_confirm = (Button) findViewById(R.id.btn_confirm);
        Button btn_cancel = (Button) findViewById(R.id.btn_cancel);

        // Applied before the initial texts are set, so the preset values also pass through
        // whatever it installs.
        ValidateUtil.decimalPlaces(et_oneAdultCost);
        ValidateUtil.decimalPlaces(et_onechildCost);

        et_oneAdultCost.setText(adult);
        et_onechildCost.setText(child);

        btn_confirm.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
    }

    public void setAdultAndChild(String adult, String child) {
        this.adult = adult;
        this.child = child;
    }

    @Override
    public void onClick(View view) {
        if (R.id.btn_confirm == view.getId()) {
            // With no listener set, confirm still dismisses and the entered values are dropped;
            // empty strings are passed through as they are.
            if (comfirmListener != null) {
                comfirmListener.doComfirm(et_oneAdultCost.getText().toString().trim(),
                        et_onechildCost.getText().toString().trim());
            }
            this.dismiss();
        } else if (R.id.btn_cancel == view.getId()) {
            this.dismiss();
        }
    }
}
