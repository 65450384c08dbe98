package com.solvetix.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * Eraser for an input field: the delete area beside the field shows while the field has focus and
 * holds text, and a tap on it clears the field. An optional indicator view is marked selected
 * while the field has focus.
 */
public class EditTextHolder implements View.OnFocusChangeListener, TextWatcher, View.OnClickListener {

    private EditText mEditText;
    private FrameLayout mDeleteLayout;
    private View mIndicatorView;
    private OnEditTextFocusChangeListener mOnEditTextFocusChangeListener;

    /**
     * indicatorView may be null.
     */
    public EditTextHolder(EditText editText, FrameLayout deleteLayout, View indicatorView) {
        this.mEditText = editText;
        this.mDeleteLayout = deleteLayout;
        this.mIndicatorView = indicatorView;
        mEditText.setOnFocusChangeListener(this);
        mEditText.addTextChangedListener(this);
        mDeleteLayout.setOnClickListener(this);
        refreshDeleteLayout();
    }

    public void setmOnEditTextFocusChangeListener(OnEditTextFocusChangeListener listener) {
        this.mOnEditTextFocusChangeListener = listener;
    }

    private void refreshDeleteLayout() {
        if (mEditText.hasFocus() && mEditText.getText().length() > 0) {
            mDeleteLayout.setVisibility(View.VISIBLE);
        } else {
            mDeleteLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        refreshDeleteLayout();
        if (mIndicatorView != null) {
            mIndicatorView.setSelected(hasFocus);
        }
        if (mOnEditTextFocusChangeListener != null) {
            mOnEditTextFocusChangeListener.onEditTextFocusChange(v, hasFocus);
        }
    }

    @Override
    public void onClick(View v) {
        mEditText.setText("");
        mEditText.requestFocus();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        refreshDeleteLayout();
    }

    /**
     * 输入框焦点变化监听
     */
    public interface OnEditTextFocusChangeListener {
        void onEditTextFocusChange(View v, boolean hasFocus);
    }
}
