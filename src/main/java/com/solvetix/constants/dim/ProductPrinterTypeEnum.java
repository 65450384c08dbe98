/*
 * Product print settings with localized names read from BaseActivity.context at class load. Codes
 * are "1" print all, "2" print takeout and "0" do not print, so declaration order differs from
 * code order.
 */
package com.solvetix.constants.dim;

import com.solvetix.R;

public enum ProductPrinterTypeEnum {

    AllPrint(com.solvetix.base.BaseActivity.context.getString(R.string.all_print),"1"), PrintTakeout(com.solvetix.base.BaseActivity.context.getString(R.string.print_takeout),"2"),DoNotPrint(com.solvetix.base.BaseActivity.context.getString(R.string.do_not_print),"0");


    private String name;
    private String typeCode;

    public String getName() {
        return name;
    }

    public String getTypeCode() {
        return typeCode;
    }

    ProductPrinterTypeEnum(String name, String typeCode)
    {
        this.name=name;
        this.typeCode=typeCode;
    }
}
