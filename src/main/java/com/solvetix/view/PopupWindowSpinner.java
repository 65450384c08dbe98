package com.solvetix.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Drop-down list shown under a view, in the manner of a Spinner. The caller inflates the content
 * (layout popup_window_spinner with its list view listview_spinner), fills the list and handles
 * the item clicks; this class only shows and closes the window.
 */
public class PopupWindowSpinner extends PopupWindow {

    public PopupWindowSpinner(Activity context, View contentView) {
        super(context);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable with a background, so a touch outside or the back key closes the window.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    /**
     * Shows the list under parent; if it is already showing, closes it instead.
     */
    public void showPopupWindow(View parent) {
        if (!isShowing()) {
            showAsDropDown(parent);
        } else {
            dismiss();
        }
    }
}
