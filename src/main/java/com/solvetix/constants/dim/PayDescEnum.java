/*
 * Payment methods with localized names and string codes. The three-digit codes 001, 003, 005 and
 * 008 to 012 equal PayGateWayDim's values, while 006 and 013 have no counterpart there. VipCard,
 * PrepareCard and CipherPay use one-digit codes "2", "3", "4", and PayGateWayDim's VIP_CARD is
 * "VIP", not "2".
 */
package com.solvetix.constants.dim;

import com.solvetix.R;

public enum PayDescEnum {
    /**
     * Names resolve through BaseActivity.context at class initialization. A null context then
     * fails the whole enum, and a locale change afterwards keeps the old names.
     */
    UnionPay(com.solvetix.base.BaseActivity.context.getString(R.string.report_unionPay),"001"),
    CashonDelivery(com.solvetix.base.BaseActivity.context.getString(R.string.report_CashonDelivery),"003"),
    YopointAnywhere(com.solvetix.base.BaseActivity.context.getString(R.string.report_yopointAnywhere),"005"),
    ChinaBankOfMacau(com.solvetix.base.BaseActivity.context.getString(R.string.report_chinaBankOfMacau),"006"),
    UnionInternational(com.solvetix.base.BaseActivity.context.getString(R.string.report_unionInternational),"008"),
    Paypal(com.solvetix.base.BaseActivity.context.getString(R.string.report_paypal),"009"),
    Alipay(com.solvetix.base.BaseActivity.context.getString(R.string.report_Alipay),"010"),
    WeChatPay(com.solvetix.base.BaseActivity.context.getString(R.string.report_WeChatPay),"011"),
    VisaMasterCard(com.solvetix.base.BaseActivity.context.getString(R.string.report_VisaMasterCard),"012"),
    VipCard(com.solvetix.base.BaseActivity.context.getString(R.string.mvip),"2"),
    PrepareCard(com.solvetix.base.BaseActivity.context.getString(R.string.report_PrepareCard),"3") ,
    CipherPay(com.solvetix.base.BaseActivity.context.getString(R.string.cipherPay),"4"),
    Cash(com.solvetix.base.BaseActivity.context.getString(R.string.cash),"013");



    private String name;
    private String typeCode;

    public String getName() {
        return name;
    }

    public String getTypeCode() {
        return typeCode;
    }

    PayDescEnum(String name, String typeCode)
    {
        this.name=name;
        this.typeCode=typeCode;
    }
}
