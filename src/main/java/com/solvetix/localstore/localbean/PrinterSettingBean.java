/*
 * ORMLite entity for table t_printer_setting holding one printer configuration: printer type,
 * connection method, print language, which receipt kinds are enabled, and the merchant code and
 * creator it belongs to. Six receipt flags are stored as columns, while billStatus lives only in
 * memory. The id is generated by the database on insert.
 */
package com.solvetix.localstore.localbean;

import android.util.Log;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "t_printer_setting")
public class PrinterSettingBean implements Serializable {
    /**
     * Assigned by the database when the row is created; 0 until then.
     */
    @DatabaseField(generatedId = true)
    private int id;
    @DatabaseField
    private String printerType;//打印机类型
    @DatabaseField
    private String printType;//打印机连接方式
    @DatabaseField
    private String printLanguage;//打印语言
    /**
     * Each receipt flag below is a primitive boolean column, so every receipt kind starts disabled
     * on a new bean.
     */
    @DatabaseField
    private boolean cashierStatus;//收银小票状态
    @DatabaseField
    private boolean customerStatus;//顾客存根状态
    @DatabaseField
    private boolean productStatus;//商品小票状态
    @DatabaseField
    private boolean checkProductStatus;//检档小票状态
    @DatabaseField
    private boolean voucherStatus;//凭证状态
    @DatabaseField
    private boolean orderVoucherStatus;//yoPoint订单配置
    @DatabaseField
    private String createBy;//创建人
    @DatabaseField
    private String merchantCode;//商户号
    private boolean billStatus;//是否默认选择账单的小票

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPrinterType() {
        return printerType;
    }

    public void setPrinterType(String printerType) {
        this.printerType = printerType;
    }

    public String getPrintType() {
        return printType;
    }

    public void setPrintType(String printType) {
        this.printType = printType;
    }

    public String getPrintLanguage() {
        // Writes the current value to logcat at info level under the tag "printLanguage" on every
        // call; a null language is logged as the text "null" and still returned as null.
        Log.i("printLanguage","========"+printLanguage);
        return printLanguage;
    }

    public void setPrintLanguage(String printLanguage) {
        this.printLanguage = printLanguage;
    }

    public boolean isCashierStatus() {
        return cashierStatus;
    }

    public void setCashierStatus(boolean cashierStatus) {
        this.cashierStatus = cashierStatus;
    }

    public boolean isCustomerStatus() {
        return customerStatus;
    }

    public void setCustomerStatus(boolean customerStatus) {
        this.customerStatus = customerStatus;
    }

    public boolean isProductStatus() {
        return productStatus;
    }

    public void setProductStatus(boolean productStatus) {
        this.productStatus = productStatus;
    }

    public boolean isCheckProductStatus() {
        return checkProductStatus;
    }

    public void setCheckProductStatus(boolean checkProductStatus) {
        this.checkProductStatus = checkProductStatus;
    }

    public boolean isVoucherStatus() {
        return voucherStatus;
    }

    public void setVoucherStatus(boolean voucherStatus) {
        this.voucherStatus = voucherStatus;
    }

    public boolean isBillStatus() {
        return billStatus;
    }

    public void setBillStatus(boolean billStatus) {
        this.billStatus = billStatus;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public boolean isOrderVoucherStatus() {
        return orderVoucherStatus;
    }

    public void setOrderVoucherStatus(boolean orderVoucherStatus) {
        this.orderVoucherStatus = orderVoucherStatus;
    }
}
