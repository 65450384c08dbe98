package com.solvetix.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 限制输入长度: keeps an EditText's text at most maxLength characters. Text typed or pasted
 * beyond the limit is cut off at the limit.
 */
public class EditLengthWatcher implements TextWatcher {
    private EditText editText;
    private int maxLength;

    public EditLengthWatcher(EditText editText, int maxLength) {
        this.editText = editText;
        this.maxLength = maxLength;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > maxLength) {
            int selection = Math.min(editText.getSelectionEnd(), maxLength);
            s.delete(maxLength, s.length());
            editText.setSelection(Math.max(selection, 0));
        }
    }
}
