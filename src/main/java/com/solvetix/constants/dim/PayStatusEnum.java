/*
 * Payment statuses keyed by string code, each storing a string resource id rather than text.
 * getTypeName looks the text up on every call, so it follows the current locale.
 */
package com.solvetix.constants.dim;

import com.solvetix.CommonApplication;
import com.solvetix.R;

public enum PayStatusEnum {

    UNPAID("0", R.string.checkorder_not_settled), PAID("1", R.string.enum_issettle),
    BACK("2", R.string.enum_cacel), PAYLATER("3", R.string.enum_payLater),
    /**
     * Codes are not contiguous: no constant has "6", and CreditType jumps to "22".
     */
    PAYDEALING("4",R.string.enum_deal),PAYFAIDED("5",R.string.enum_failed),PAYCANCEL("7",R.string.enum_paycancel),
    PAYREFUND("8",R.string.enum_refund),
    CreditType("22",R.string.on_account);

    private String typeCode;
    private int typeNameResId;

    PayStatusEnum(String typeCode, int typeNameResId) {
        this.typeCode = typeCode;
        this.typeNameResId = typeNameResId;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getTypeName() {
        return CommonApplication.getContextObject().getString(typeNameResId);
    }
}
