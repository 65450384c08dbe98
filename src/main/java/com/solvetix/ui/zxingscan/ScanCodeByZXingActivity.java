/*
 * Accepts a decoded scan only for one-dimensional barcode formats and hands its text back to the
 * calling screen; any other format shows a failure tip, and the activity closes in both cases.
 */
package com.solvetix.ui.zxingscan;

import android.content.Intent;

import com.solvetix.R;
import com.solvetix.view.ToastView;

/**
 * 扫描条形码查询
 */

public class ScanCodeByZXingActivity extends ZxingScanActivity {

    @Override
    public void handleResult(String formatStr, String result) {
        // Substring search: "EAN_13" is found at index 7 of "EAN-13&EAN_13", so either spelling of
        // each format passes.
        if("CODE_128&CODE-128&Code128".indexOf(formatStr)>=0
                ||"EAN-13&EAN_13".indexOf(formatStr)>=0
                ||"EAN-8&EAN_8".indexOf(formatStr)>=0
                ||"UPC-E&UPC_E".indexOf(formatStr)>=0
                ||"UPC-A&UPC_A".indexOf(formatStr)>=0
                ){
            Intent data = new Intent();
            data.putExtra("codeValue",result);
            // Callers read result code 999 and the "codeValue" extra.
            setResult(999,data);
        }else {
            ToastView.showNormalTips(getString(R.string.qr_scann_fail));
        }
        finish();
    }
}
