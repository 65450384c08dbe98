/*
 * Holds one row of a product ranking by sales quantity and sales amount: identity strings, the two
 * totals, their rates both as numbers and as preformatted strings, and two difference values.
 * Every member is a plain get/set with no validation or derived values, so whatever fills a row
 * must keep each rate and its string in agreement.
 */
package com.solvetix.wsbean.info;

/**
 * 产品销量和金额排行
 * @ClassName: ProdDateTopRptInfo
 *
 */
public class ProdDateTopRptInfo {
	private String keyid;
	
	private String prodName;
	
	private String prodCode;
	
	/**
	 * Primitive doubles start at 0, so a row that was never filled in reads as zero rather than
	 * null.
	 */
	private double saleProdQty;
	
	private double saleAmt;
	
	private double saleProdQtyRate;
	
	/**
	 * Set separately from saleProdQtyRate; changing the rate does not refresh this string.
	 */
	private String saleProdQtyRateStr;
	
	private double saleAmtRate;
	
	private String saleAmtRateStr;
	/**
	 * Boxed but initialised to 0, so reads are non-null until a setter is passed null, after which
	 * unboxing the value throws.
	 */
	private Double diffSaleProdQty = 0d;
	private Double diffSaleAmt = 0d;

	public Double getDiffSaleAmt() {
		return diffSaleAmt;
	}

	public void setDiffSaleAmt(Double diffSaleAmt) {
		this.diffSaleAmt = diffSaleAmt;
	}

	public String getKeyid() {
		return keyid;
	}

	public void setKeyid(String keyid) {
		this.keyid = keyid;
	}

	public String getProdName() {
		return prodName;
	}

	public void setProdName(String prodName) {
		this.prodName = prodName;
	}

	public String getProdCode() {
		return prodCode;
	}

	public void setProdCode(String prodCode) {
		this.prodCode = prodCode;
	}

	public double getSaleProdQty() {
		return saleProdQty;
	}

	public void setSaleProdQty(double saleProdQty) {
		this.saleProdQty = saleProdQty;
	}

	public double getSaleAmt() {
		return saleAmt;
	}

	public void setSaleAmt(double saleAmt) {
		this.saleAmt = saleAmt;
	}

	public double getSaleProdQtyRate() {
		return saleProdQtyRate;
	}

	public void setSaleProdQtyRate(double saleProdQtyRate) {
		this.saleProdQtyRate = saleProdQtyRate;
	}

	public String getSaleProdQtyRateStr() {
		return saleProdQtyRateStr;
	}

	public void setSaleProdQtyRateStr(String saleProdQtyRateStr) {
		this.saleProdQtyRateStr = saleProdQtyRateStr;
	}

	public double getSaleAmtRate() {
		return saleAmtRate;
	}

	public void setSaleAmtRate(double saleAmtRate) {
		this.saleAmtRate = saleAmtRate;
	}

	public String getSaleAmtRateStr() {
		return saleAmtRateStr;
	}

	public void setSaleAmtRateStr(String saleAmtRateStr) {
		this.saleAmtRateStr = saleAmtRateStr;
	}

	public Double getDiffSaleProdQty() {
		return diffSaleProdQty;
	}

	public void setDiffSaleProdQty(Double diffSaleProdQty) {
		this.diffSaleProdQty = diffSaleProdQty;
	}

}
