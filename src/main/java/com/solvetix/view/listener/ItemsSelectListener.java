/*
 * Callback that receives the list of action-sheet items that were selected.
 */
package com.solvetix.view.listener;

import com.solvetix.view.actionsheet.IActionSheetItem;

import java.util.List;

public interface ItemsSelectListener {
    void didItemSelected(List<IActionSheetItem> itemse);
}
