/*
 * Holds the grand-total row for the per-cashier cash report: total items sold and total sales
 * amount, both nullable Double values with plain accessors and no computation.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

public class OptionDateCashRptTotalInfo implements Serializable {

	/**
	 * 按收银员时间汇总总计bean
	 */
	private static final long serialVersionUID = -5583023350846160482L;

	private Double saleOptQtyTotal;// "销售商品数量 ",
	private Double optAmtTotal;// "销售商品金额 ",
	public Double getSaleOptQtyTotal() {
		return saleOptQtyTotal;
	}
	public void setSaleOptQtyTotal(Double saleOptQtyTotal) {
		this.saleOptQtyTotal = saleOptQtyTotal;
	}
	public Double getOptAmtTotal() {
		return optAmtTotal;
	}
	public void setOptAmtTotal(Double optAmtTotal) {
		this.optAmtTotal = optAmtTotal;
	}
	
}
