/*
 * Simple action-sheet item holding a name, a code and an optional image resource id; it carries no
 * extra text.
 */
package com.solvetix.view.actionsheet;

public class ItemDialogBean implements IActionSheetItem {
    private String itemName;
    private String itemCode;
    /**
     * Image resource id; stays 0 when the two-argument constructor is used.
     */
    private int imageUrl;


    public ItemDialogBean(String itemName, String itemCode) {
        this.itemName = itemName;
        this.itemCode = itemCode;
    }

    public ItemDialogBean(String itemName, String itemCode,
                          int itemImage) {
        this.itemName = itemName;
        this.itemCode = itemCode;
        this.imageUrl = itemImage;
    }
    @Override
    public String getItemCode() {
        return itemCode;
    }

    @Override
    public String getItemName() {
        return itemName;
    }

    public int getImageUrl() {
        return imageUrl;
    }

    /**
     * Returns null for every bean, since no extra text is stored.
     */
    @Override
    public String getAddContent() {
        return null;
    }
}
