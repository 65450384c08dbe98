package com.solvetix.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 输入框数字格式: keeps an EditText's text a decimal number with at most two decimals.
 */
public class EditTextDoubleNumWatchUtil {
    private static final int DECIMAL_DIGITS = 2;

    /**
     * From now on, while the user types: a leading "." becomes "0.", a leading zero before another
     * digit is dropped ("05" becomes "5"), and digits past the second decimal are cut off.
     */
    public static void watchEditView(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (text.startsWith(".")) {
                    s.insert(0, "0");
                    return;
                }
                if (text.length() > 1 && text.startsWith("0") && Character.isDigit(text.charAt(1))) {
                    s.delete(0, 1);
                    return;
                }
                int point = text.indexOf('.');
                if (point >= 0 && text.length() - point - 1 > DECIMAL_DIGITS) {
                    s.delete(point + DECIMAL_DIGITS + 1, text.length());
                }
            }
        });
    }
}
