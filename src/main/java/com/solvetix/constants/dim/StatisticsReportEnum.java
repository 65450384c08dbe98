/*
 * Maps each statistics report type to a display name and a string code. The first eleven constants
 * read their names from string resources through the static BaseActivity.context while the enum
 * class initialises, so that context must already be set before any constant is first touched. The
 * last four carry fixed Chinese names and do not depend on it.
 */
package com.solvetix.constants.dim;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;

/**
 * 统计报表
 */
public enum StatisticsReportEnum {
    Cashierreport(BaseActivity.context.getString(R.string.cashierreport_title),"01"),//收银报表
    BusinessSchedule(BaseActivity.context.getString(R.string.business_schedule),"02"),//营业进度
    BusinessReport(BaseActivity.context.getString(R.string.business_report),"03"),//营业报表
    StoredValueReport(BaseActivity.context.getString(R.string.stored_value_report),"04"),//储值报表
    Classify(BaseActivity.context.getString(R.string.classify_sales),"05"),//分类销售
    ProduceSales(BaseActivity.context.getString(R.string.produce_sales),"06"),//品项销售
    CashCounter(BaseActivity.context.getString(R.string.cash_counter),"07"),//现金清点
    CipherPayDetails(BaseActivity.context.getString(R.string.cipherPay_details),"08"),//密支付交易明细
    OptionReport(BaseActivity.context.getString(R.string.option_report),"09"),//选项报表
    /**
     * Codes after "09" keep the leading zero, giving "010" here rather than "10", so callers must
     * match the exact string.
     */
    StoreManagerOrdersReport(BaseActivity.context.getString(R.string.storeManager_ordersReport),"010"),//店长订单报表
    PackageSales(BaseActivity.context.getString(R.string.packageSales),"011"),//套餐销售
    ProductDeletionRecord("产品删除记录","012"),//产品删除记录
    ChargebackRecord("退单记录","013"),//退单记录
    MemberStatistics("会员统计","014"), //会员统计
    SeatReport("座台报表","015");//座台报表


    private String name;
    private String code;

    StatisticsReportEnum(String name, String code) {
        this.name = name;
        this.code = code;
    }
    public String getName() {
        return name;
    }
    public String getCode() {
        return code;
    }
}
