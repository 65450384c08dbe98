/*
 * ORMLite entity for table t_network_printer describing one network printer: its name, scn, model,
 * IP, port and type, and six boolean flags that choose which print roles it serves. The row key
 * keyId is supplied by the caller, not generated. The port is stored as text and turned into an
 * int by getPort. Being Serializable, a bean can be passed as a whole through Java serialization.
 */
package com.solvetix.localstore.localbean;

import com.solvetix.utils.ValidateUtil;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

//设置的网络打印机
@DatabaseTable(tableName = "t_network_printer")
public class NetWorkPrinterBean implements Serializable{
    @DatabaseField
    private String printPort;//端口号
    /**
     * Primary key taken from the field itself, so it must be set before the bean is created or
     * updated in the table; two beans with the same keyId map to the same row.
     */
    @DatabaseField(id=true)
    private String keyId;
    @DatabaseField
    private String printName;//打印机名称
    @DatabaseField
    private String printerScn;//打印机设备号
    @DatabaseField
    private String printerModel;//打印机品牌型号
    @DatabaseField
    private String printerIp;//ip地址
    @DatabaseField
    private String printerType;//打印机类型
    /**
     * Each role flag from here on is a primitive boolean column, so a newly built bean has every
     * role switched off until a setter turns it on.
     */
    @DatabaseField
    private boolean produceStatus;//生产打印机状态
    @DatabaseField
    private boolean bookingStatus;//订位打印机状态
    @DatabaseField
    private boolean customerStatus;//顾客打印机状态
    @DatabaseField
    private boolean checkProductStatus;//查档打印机状态
    @DatabaseField
    private boolean voucherStatus;//yoPoint凭证
    @DatabaseField
    private boolean orderVoucherStatus;//yoPoint订单

    public String getKeyId() {
        return keyId;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public String getPrintPort() {
        return printPort;
    }

    /**
     * Returns the port as an int only when ValidateUtil.validateNumber accepts the stored text,
     * and 0 otherwise, so callers get 0 rather than an exception for text the validator rejects;
     * for example, an accepted "9100" yields 9100.
     */
    public int getPort() {
        if(ValidateUtil.validateNumber(getPrintPort())){
            return Integer.valueOf(getPrintPort());
        }else{
            return 0;
        }
    }

    public void setPrintPort(String printPort) {
        this.printPort = printPort;
    }

    public String getPrintName() {
        return printName;
    }

    public void setPrintName(String printName) {
        this.printName = printName;
    }

    public String getPrinterScn() {
        return printerScn;
    }

    public void setPrinterScn(String printerScn) {
        this.printerScn = printerScn;
    }

    public String getPrinterModel() {
        return printerModel;
    }

    public void setPrinterModel(String printerModel) {
        this.printerModel = printerModel;
    }

    public String getPrinterIp() {
        return printerIp;
    }

    public void setPrinterIp(String printerIp) {
        this.printerIp = printerIp;
    }

    public String getPrinterType() {
        return printerType;
    }

    public void setPrinterType(String printerType) {
        this.printerType = printerType;
    }

    public boolean isProduceStatus() {
        return produceStatus;
    }

    public void setProduceStatus(boolean produceStatus) {
        this.produceStatus = produceStatus;
    }

    public boolean isBookingStatus() {
        return bookingStatus;
    }

    public void setBookingStatus(boolean bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    public boolean isCustomerStatus() {
        return customerStatus;
    }

    public void setCustomerStatus(boolean customerStatus) {
        this.customerStatus = customerStatus;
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

    public boolean isOrderVoucherStatus() {
        return orderVoucherStatus;
    }

    public void setOrderVoucherStatus(boolean orderVoucherStatus) {
        this.orderVoucherStatus = orderVoucherStatus;
    }
}
