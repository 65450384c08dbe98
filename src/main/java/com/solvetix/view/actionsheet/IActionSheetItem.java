/*
 * Contract for one action-sheet row: code, display name, optional extra text.
 */
package com.solvetix.view.actionsheet;

public interface IActionSheetItem {
    String getItemCode();

    String getItemName();

    String getAddContent();
}
