package com.solvetix.view.actionsheet;

/**
 * Receives the tapped item. It is called before the dialog is dismissed.
 */
public interface OnItemDialogSelectListener {
    void didItemSelected(IActionSheetItem item);
}
