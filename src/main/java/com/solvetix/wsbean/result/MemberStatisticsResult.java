/*
 * Holds member figures grouped in sets, each made of a value, a double rate and a String form of
 * that rate, along with previous values, differences and a flag for showing previous rates. Every
 * field is stored and returned as given. Nothing here computes a rate, a difference or a string
 * from the other fields, so the members of a set stay in step only if the caller sets each one.
 */
package com.solvetix.wsbean.result;

public class MemberStatisticsResult extends YPRestResult {
	/**
	 * Defaults to true, making it the only field here whose default is not null, zero or false.
	 */
	private boolean showPrevRate = true;
	
	/**
	 * Long counts like this start as null, not 0, so unboxing getNewMbqty() into a long before it
	 * is set throws NullPointerException.
	 */
	private Long newMbqty;
	private Long prevNewMbqty;
	/**
	 * mbqtyRate and mbqtyRateStr are set separately. After setMbqtyRate(0.25), mbqtyRateStr is
	 * still null unless setMbqtyRateStr was also called.
	 */
	private double mbqtyRate;
	private String mbqtyRateStr;
	
	private Long newRlQty;
	/**
	 * Unlike prevNewMbqty, this field is spelled preNewRlqty, so its accessors are getPreNewRlqty
	 * and setPreNewRlqty. Code that finds properties by name must use this spelling.
	 */
	private Long preNewRlqty;
	private double rlqtyRate;
	private String rlqtyRateStr;
	
	/**
	 * Amounts here are doubles starting at 0.0 rather than formatted strings, so any display
	 * formatting happens outside this class.
	 */
	private double totalPayAmt;
	private double totalPayAmtRate;
	private String totalPayAmtRateStr;
	
	/**
	 * Each set below has a value, a double rate starting at 0.0 and a rate string starting at
	 * null. Only the Long counts start as null among the values.
	 */
	private Long mbOrderQty;
	private double mbOrderQtyRate;
	private String mbOrderQtyRateStr;
	
	private double mbOrderAmt;
	private double mbOrderAmtRate;
	private String mbOrderAmtRateStr;
	
	private Long mbPayOrderQty;
	private double mbPayOrderQtyRate;
	private String mbPayOrderQtyRateStr;
	
	private double mbPayOrderAmt;
	private double mbPayOrderAmtRate;
	private String mbPayOrderAmtRateStr;
	
	/**
	 * The diff fields are stored, not computed. Setting newMbqty to 12 and prevNewMbqty to 9
	 * leaves diffMbqty null until setDiffMbqty(3L) is called.
	 */
	private Long diffMbqty;
	private Long diffRlqty;
	private double diffTotalPayAmt;

	
	
	public Long getNewMbqty() {
		return newMbqty;
	}

	public void setNewMbqty(Long newMbqty) {
		this.newMbqty = newMbqty;
	}

	public Long getPrevNewMbqty() {
		return prevNewMbqty;
	}

	public void setPrevNewMbqty(Long prevNewMbqty) {
		this.prevNewMbqty = prevNewMbqty;
	}

	public double getMbqtyRate() {
		return mbqtyRate;
	}

	public void setMbqtyRate(double mbqtyRate) {
		this.mbqtyRate = mbqtyRate;
	}

	public String getMbqtyRateStr() {
		return mbqtyRateStr;
	}

	public void setMbqtyRateStr(String mbqtyRateStr) {
		this.mbqtyRateStr = mbqtyRateStr;
	}

	public Long getNewRlQty() {
		return newRlQty;
	}

	public void setNewRlQty(Long newRlQty) {
		this.newRlQty = newRlQty;
	}

	public Long getPreNewRlqty() {
		return preNewRlqty;
	}

	public void setPreNewRlqty(Long preNewRlqty) {
		this.preNewRlqty = preNewRlqty;
	}

	public double getRlqtyRate() {
		return rlqtyRate;
	}

	public void setRlqtyRate(double rlqtyRate) {
		this.rlqtyRate = rlqtyRate;
	}

	public String getRlqtyRateStr() {
		return rlqtyRateStr;
	}

	public void setRlqtyRateStr(String rlqtyRateStr) {
		this.rlqtyRateStr = rlqtyRateStr;
	}

	public double getTotalPayAmt() {
		return totalPayAmt;
	}

	public void setTotalPayAmt(double totalPayAmt) {
		this.totalPayAmt = totalPayAmt;
	}

	public double getMbOrderAmt() {
		return mbOrderAmt;
	}

	public void setMbOrderAmt(double mbOrderAmt) {
		this.mbOrderAmt = mbOrderAmt;
	}

	public double getMbOrderAmtRate() {
		return mbOrderAmtRate;
	}

	public void setMbOrderAmtRate(double mbOrderAmtRate) {
		this.mbOrderAmtRate = mbOrderAmtRate;
	}

	public Long getMbPayOrderQty() {
		return mbPayOrderQty;
	}

	public void setMbPayOrderQty(Long mbPayOrderQty) {
		this.mbPayOrderQty = mbPayOrderQty;
	}

	public double getMbPayOrderAmt() {
		return mbPayOrderAmt;
	}

	public void setMbPayOrderAmt(double mbPayOrderAmt) {
		this.mbPayOrderAmt = mbPayOrderAmt;
	}
	
	public Long getDiffMbqty() {
		return diffMbqty;
	}

	public void setDiffMbqty(Long diffMbqty) {
		this.diffMbqty = diffMbqty;
	}

	public Long getDiffRlqty() {
		return diffRlqty;
	}

	public void setDiffRlqty(Long diffRlqty) {
		this.diffRlqty = diffRlqty;
	}

	public double getDiffTotalPayAmt() {
		return diffTotalPayAmt;
	}

	public void setDiffTotalPayAmt(double diffTotalPayAmt) {
		this.diffTotalPayAmt = diffTotalPayAmt;
	}

	
	public double getTotalPayAmtRate() {
		return totalPayAmtRate;
	}

	public void setTotalPayAmtRate(double totalPayAmtRate) {
		this.totalPayAmtRate = totalPayAmtRate;
	}

	public String getTotalPayAmtRateStr() {
		return totalPayAmtRateStr;
	}

	public void setTotalPayAmtRateStr(String totalPayAmtRateStr) {
		this.totalPayAmtRateStr = totalPayAmtRateStr;
	}
	

	public Long getMbOrderQty() {
		return mbOrderQty;
	}

	public void setMbOrderQty(Long mbOrderQty) {
		this.mbOrderQty = mbOrderQty;
	}

	public double getMbOrderQtyRate() {
		return mbOrderQtyRate;
	}

	public void setMbOrderQtyRate(double mbOrderQtyRate) {
		this.mbOrderQtyRate = mbOrderQtyRate;
	}

	public String getMbOrderQtyRateStr() {
		return mbOrderQtyRateStr;
	}

	public void setMbOrderQtyRateStr(String mbOrderQtyRateStr) {
		this.mbOrderQtyRateStr = mbOrderQtyRateStr;
	}

	public String getMbOrderAmtRateStr() {
		return mbOrderAmtRateStr;
	}

	public void setMbOrderAmtRateStr(String mbOrderAmtRateStr) {
		this.mbOrderAmtRateStr = mbOrderAmtRateStr;
	}

	public double getMbPayOrderQtyRate() {
		return mbPayOrderQtyRate;
	}

	public void setMbPayOrderQtyRate(double mbPayOrderQtyRate) {
		this.mbPayOrderQtyRate = mbPayOrderQtyRate;
	}

	public String getMbPayOrderQtyRateStr() {
		return mbPayOrderQtyRateStr;
	}

	public void setMbPayOrderQtyRateStr(String mbPayOrderQtyRateStr) {
		this.mbPayOrderQtyRateStr = mbPayOrderQtyRateStr;
	}

	public double getMbPayOrderAmtRate() {
		return mbPayOrderAmtRate;
	}

	public void setMbPayOrderAmtRate(double mbPayOrderAmtRate) {
		this.mbPayOrderAmtRate = mbPayOrderAmtRate;
	}

	public String getMbPayOrderAmtRateStr() {
		return mbPayOrderAmtRateStr;
	}

	public void setMbPayOrderAmtRateStr(String mbPayOrderAmtRateStr) {
		this.mbPayOrderAmtRateStr = mbPayOrderAmtRateStr;
	}

	/**
	 * Returns true unless setShowPrevRate(false) was called. The flag neither clears nor computes
	 * any rate field.
	 */
	public boolean isShowPrevRate() {
		return showPrevRate;
	}

	public void setShowPrevRate(boolean showPrevRate) {
		this.showPrevRate = showPrevRate;
	} 
	
}
