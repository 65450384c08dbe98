/*
 * Describes a payment gateway: its code, name and alias, a separate payment id for the QR-code
 * flow and for the scanner flow, and a scan-payment status flag. The strings stay null and the
 * flag false until their setters run. Each getter returns its field exactly as stored, with no
 * fallback or conversion.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

/**
 * 类<code>GateWayPayInfo</code> 描述：<支付及支付通道，支取状态信息实体类>
 *
 */
public class GateWayPayInfo implements Serializable {

    //支付类型
    private String gateWayCode;

    //支付名称
    private String gateWayName;

    //二维码支付ID
    private String paymentId_qr;

    //扫码枪支付ID
    private String paymentId_scan;

    //支付的别名
    private String payAlias;

    //支取状态
    private boolean scanPayStatus;

    public String getGateWayCode() {
        return gateWayCode;
    }

    public void setGateWayCode(String gateWayCode) {
        this.gateWayCode = gateWayCode;
    }

    public String getGateWayName() {
        return gateWayName;
    }

    public void setGateWayName(String gateWayName) {
        this.gateWayName = gateWayName;
    }

    public String getPaymentId_qr() {
        return paymentId_qr;
    }

    public void setPaymentId_qr(String paymentId_qr) {
        this.paymentId_qr = paymentId_qr;
    }

    public String getPaymentId_scan() {
        return paymentId_scan;
    }

    public void setPaymentId_scan(String paymentId_scan) {
        this.paymentId_scan = paymentId_scan;
    }

    public String getPayAlias() {
        return payAlias;
    }

    public void setPayAlias(String payAlias) {
        this.payAlias = payAlias;
    }

    /**
     * Stays false for a new instance until setScanPayStatus(true) is called, so an unset status
     * reads the same as a disabled one.
     */
    public boolean isScanPayStatus() {
        return scanPayStatus;
    }

    public void setScanPayStatus(boolean scanPayStatus) {
        this.scanPayStatus = scanPayStatus;
    }
}
