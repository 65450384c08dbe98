/*
 * Merchant management functions, each with a Chinese label and an int code running from 1 to 33 in
 * declaration order, so each code equals the ordinal plus one.
 */
package com.solvetix.constants.dim;

public enum MerchantManageFunsTypeEnum {

    Cashier("收银验证",1),
    Topup("充值",2),
    Bill("收款码",3),
    Orders("下单",4),
    ServiceBell("服务铃",5),
    Yocloud("云点打印",6),
    /**
     * Reports (7) and Manger (19) share the label 管理, and AtShopMember (8) and ShopMember (31)
     * share 在店会员, so only the code tells such entries apart.
     */
    Reports("管理",7),
    AtShopMember("在店会员",8),
    Inbox("信箱",9),
    SettleMent("结算",10),
    Chat("聊天",11),
    Logout("登出",12),
    ReleaseProduct("发布产品",13),
    ProductType("产品类型",14),
    OptionManage("搭配管理",15),
    FreightSet("运费设置",16),
    OtherSetting("其他设置",17),
    WifiSet("Wi-Fi设置",18),
    Manger("管理",19),
    TABLEMANAGE("台号管理",20),
    ServiceBellSetting("服务铃设置",21),
    AreaSetting("区域设置",22),
    StallSetting("摊位设置",23),
    TimeSetting("时段设置",24),
    OrderCheck("查单",25),
    SelfOrder("自助单",26),
    OpenMemberCard("开通会员卡",27),
    VipcardSetting("会员卡设置",28),
    MemberrenewaMemberright("开通会员卡充值",29),
    NewServiceBell("服务铃通知",30),
    ShopMember("在店会员",31),
    NewInbox("收件箱",32),
    /**
     * Keeping code equal to ordinal plus one requires any new entry to be appended with the next
     * number, here 34.
     */
    PickupDeliveryTime("外送自取时间",33);

    private String typeName;
    private int typeCode;

    MerchantManageFunsTypeEnum(String typeName, int typeCode)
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
