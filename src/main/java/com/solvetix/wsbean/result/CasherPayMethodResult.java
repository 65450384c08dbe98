/*
 * Response listing payment options: three on/off flags and four lists of gateway payments, VIP
 * cards, cash pay ways and other pay ways. The last two lists share the CustomPayWayInfo type, so
 * an entry's place depends only on which list it was put in.
 */
package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.CustomPayWayInfo;
import com.solvetix.wsbean.info.GateWayPayInfo;
import com.solvetix.wsbean.info.OtherBenefitCardInfo;

import java.util.ArrayList;
import java.util.List;

public class CasherPayMethodResult extends YPRestResult{
	private static final long serialVersionUID = 1564775128536013643L;
	/**
	 * The three flags default to false, so each pay mode counts as off unless a setter turns it
	 * on.
	 */
	private boolean cipherPayStatus=false;
	private boolean anywherePayStatus=false;
	private boolean nfcPayStatus=false;
	/**
	 * Every list starts empty rather than null; each getter returns the live list, so adding to it
	 * changes this result, and each setter stores the caller's list reference itself.
	 */
	private List<GateWayPayInfo> gateWayPayInfos =new ArrayList<GateWayPayInfo>();
	private List<OtherBenefitCardInfo> vipCardInfos=new ArrayList<OtherBenefitCardInfo>();
	private List<CustomPayWayInfo> cashPayWayInfos=new ArrayList<CustomPayWayInfo>();
	private List<CustomPayWayInfo> otherPayWayInfos=new ArrayList<CustomPayWayInfo>();
	public boolean isCipherPayStatus() {
		return cipherPayStatus;
	}
	public void setCipherPayStatus(boolean cipherPayStatus) {
		this.cipherPayStatus = cipherPayStatus;
	}
	public boolean isAnywherePayStatus() {
		return anywherePayStatus;
	}
	public void setAnywherePayStatus(boolean anywherePayStatus) {
		this.anywherePayStatus = anywherePayStatus;
	}
	public boolean isNfcPayStatus() {
		return nfcPayStatus;
	}
	public void setNfcPayStatus(boolean nfcPayStatus) {
		this.nfcPayStatus = nfcPayStatus;
	}
	public List<GateWayPayInfo> getGateWayPayInfos() {
		return gateWayPayInfos;
	}
	public void setGateWayPayInfos(List<GateWayPayInfo> gateWayPayInfos) {
		this.gateWayPayInfos = gateWayPayInfos;
	}
	
	public List<OtherBenefitCardInfo> getVipCardInfos() {
		return vipCardInfos;
	}
	public void setVipCardInfos(List<OtherBenefitCardInfo> vipCardInfos) {
		this.vipCardInfos = vipCardInfos;
	}
	public List<CustomPayWayInfo> getCashPayWayInfos() {
		return cashPayWayInfos;
	}
	public void setCashPayWayInfos(List<CustomPayWayInfo> cashPayWayInfos) {
		this.cashPayWayInfos = cashPayWayInfos;
	}
	public List<CustomPayWayInfo> getOtherPayWayInfos() {
		return otherPayWayInfos;
	}
	public void setOtherPayWayInfos(List<CustomPayWayInfo> otherPayWayInfos) {
		this.otherPayWayInfos = otherPayWayInfos;
	}
	/**
	 * Static accessor returning the class's serialVersionUID constant.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
	
}
