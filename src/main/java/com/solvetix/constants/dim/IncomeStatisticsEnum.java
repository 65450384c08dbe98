/*
 * Income statistic categories with Chinese labels and int codes 1 to 4: business receipts, top-up
 * receipts, credit receipts and outstanding credit amount.
 */
package com.solvetix.constants.dim;

public enum IncomeStatisticsEnum {

    BusinessFragment("营业实收",1),
    RechargeReceipt("充值收款",2),
    PaidOnCredit("挂账实收",3),
    PendingAmount("挂账额",4);

    private String typeName;
    private int typeCode;

    IncomeStatisticsEnum(String typeName, int typeCode)
    {
        this.typeName=typeName;
        this.typeCode=typeCode;
    }

    public String getypeName()
    {
        return typeName;
    }

    public int getTypeCode()
    {
        return typeCode;
    }
}
