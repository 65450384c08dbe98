/*
 * An Activity showing the dialog_edit_printername layout that lets the user rename a cloud
 * printer. The CloudPrinterInfo arrives as the "printerInfo" intent extra and fills the name
 * field. Update writes the typed name back, sends it out in a broadcast with action
 * "action_printer_name", and finishes; cancel finishes without broadcasting.
 */
package com.solvetix.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.wsbean.info.CloudPrinterInfo;

public class AlertEditDialog extends Activity{

    /**
     * Assigned in initView; the two layout fields are looked up there, but the listeners are
     * attached through fresh findViewById calls.
     */
    EditText edit_printer_name;
    LinearLayout btn_layout_cancel;
    LinearLayout btn_layout_update;

    private CloudPrinterInfo printerInfo; //当前的打印机

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_printername);
        // initView must run first, because the update listener reads edit_printer_name and
        // printerInfo.
        initView();
        registListener();
    }

    private void initView() {
        // The launching intent must carry a CloudPrinterInfo under "printerInfo";
        // getSerializableExtra returns null when the extra is absent, and the setText below would
        // then throw.
        Intent intent = getIntent();
        edit_printer_name = (EditText) findViewById(R.id.edit_printer_name);
        btn_layout_cancel =  (LinearLayout)findViewById(R.id.btn_layout_cancel);
        btn_layout_update =  (LinearLayout)findViewById(R.id.btn_layout_update);

        //获得CloudPrinterInfo
        printerInfo = (CloudPrinterInfo) intent.getSerializableExtra("printerInfo");
        //赋值
        edit_printer_name.setText(printerInfo.getPrintName());
    }


    private void registListener() {
        registBtnCancel();
        registBtnUpdate();
    }

    private void registBtnCancel() {
        findViewById(R.id.btn_layout_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertEditDialog.this.finish();
            }
        });
    }

    private void registBtnUpdate() {
        findViewById(R.id.btn_layout_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //赋值
                String printName = edit_printer_name.getText().toString();
                // The name is stored untrimmed, and empty text is accepted as well.
                printerInfo.setPrintName(printName);

                //发广播更新名称
                Intent intent = new Intent();
                // The edited info travels under the same "printerInfo" key it arrived with.
                intent.putExtra("printerInfo",printerInfo);
                intent.setAction("action_printer_name");
                // setPackage limits delivery to receivers in this app; the package name comes from
                // the static BaseActivity.context, which must already be set.
                intent.setPackage(BaseActivity.context.getPackageName());
                sendBroadcast(intent);
                AlertEditDialog.this.finish();
            }
        });
    }

}
