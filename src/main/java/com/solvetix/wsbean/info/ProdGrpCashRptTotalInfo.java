package com.solvetix.wsbean.info;

import java.io.Serializable;

/**
 * 产品类别报表[合计]实体
 * @ClassName: ProdGrpCashRptTotalInfo
 *
 */
public class ProdGrpCashRptTotalInfo implements Serializable {
	private static final long serialVersionUID = -3058533904451351621L;

	/**
	 * Both totals start null and are only changed through their setters. Guard against null before
	 * unboxing them.
	 */
	private Double saleProdQtyTotal;
	
	private Double prodAmtTotal;


	
	/**
	 * @return the saleProdQtyTotal
	 */
	public Double getSaleProdQtyTotal() {
		return saleProdQtyTotal;
	}

	/**
	 * @param saleProdQtyTotal the saleProdQtyTotal to set
	 */
	public void setSaleProdQtyTotal(Double saleProdQtyTotal) {
		this.saleProdQtyTotal = saleProdQtyTotal;
	}

	/**
	 * @return the prodAmtTotal
	 */
	public Double getProdAmtTotal() {
		return prodAmtTotal;
	}

	/**
	 * @param prodAmtTotal the prodAmtTotal to set
	 */
	public void setProdAmtTotal(Double prodAmtTotal) {
		this.prodAmtTotal = prodAmtTotal;
	}

	

	
}
