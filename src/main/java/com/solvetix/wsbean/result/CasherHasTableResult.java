/*
 * Response with one text field, hasYoShopTable, held as null until its setter runs.
 */
package com.solvetix.wsbean.result;

public class CasherHasTableResult extends YPRestResult{
    private static final long serialVersionUID = 4694414371543545172L;
    private String hasYoShopTable;

    public String getHasYoShopTable() {
        return hasYoShopTable;
    }

    public void setHasYoShopTable(String hasYoShopTable) {
        this.hasYoShopTable = hasYoShopTable;
    }
    

}
