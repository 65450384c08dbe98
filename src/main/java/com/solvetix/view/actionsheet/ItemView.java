/*
 * Static entry points that build an ItemDialogView from a title, the items, an optional
 * preselected item and either a cancel label or an image flag, then show it at once. Each overload
 * creates a new dialog, and picks come back through the given listener.
 */
package com.solvetix.view.actionsheet;

import java.util.List;

public class ItemView {
    /**
     * Private constructor; only the static helpers are used.
     */
    private ItemView() {

    }

    public static void showItems(String title, List<? extends IActionSheetItem> items,
                                 OnItemDialogSelectListener itemListener) {
        // No preselected item is passed, so no row is marked.
        showItems(title, items, null, itemListener);
    }

    public static void showItems(String title, List<? extends IActionSheetItem> items,
                                 IActionSheetItem selected, OnItemDialogSelectListener itemListener) {
        // Routes to the four-argument dialog constructor, which sets no cancel text.
        ItemDialogView itemDialogView = new ItemDialogView(title, items, selected, itemListener);
        itemDialogView.show();
    }

    public static void showItems(String title, List<? extends IActionSheetItem> items,
                                 IActionSheetItem selected, String cancleText, OnItemDialogSelectListener itemListener) {
        ItemDialogView itemDialogView = new ItemDialogView(title, items, selected, cancleText, itemListener);
        itemDialogView.show();
    }

    public static void showItems(String title, List<? extends IActionSheetItem> items,
                                 IActionSheetItem selected, boolean isHaveImage, OnItemDialogSelectListener itemListener) {
        ItemDialogView itemDialogView = new ItemDialogView(title, items, selected, isHaveImage, itemListener);
        itemDialogView.show();
    }

    public static void showItems(List<? extends IActionSheetItem> items,
                                 IActionSheetItem selected, boolean isHaveImage, OnItemDialogSelectListener itemListener) {
        // Title is null, so the dialog keeps its layout title text.
        ItemDialogView itemDialogView = new ItemDialogView(null, items, selected, isHaveImage, itemListener);
        itemDialogView.show();
    }
}
