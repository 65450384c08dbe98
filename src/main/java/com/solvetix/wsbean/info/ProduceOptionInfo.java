package com.solvetix.wsbean.info;

import com.solvetix.utils.ValidateUtil;

import java.io.Serializable;

/**
 * 产品选项实体
 * @ClassName: ProduceOptionInfo
 *
 */
public class ProduceOptionInfo implements Serializable {
	private static final long serialVersionUID = -8333197745557984068L;

	/**
	 * 产品选项 Key
	 */
	private String optKeyid = "".intern();

	/**
	 * 产品选项名称
	 */
	private String optName = "".intern();

	/**
	 * 产品选项编号
	 */
	private String optCode = "".intern();

	/**
	 * 产品选项图片地址
	 */
	private String optUrl = "".intern();

	/**
	 * 选项价格
	 */
	private String priceValue = "0.00".intern();

	/**
	 * 数量(非保存字段)
	 */
	private String qty = "0".intern();

	/**
	 * 标识 是否为产品保存字段：是为 Y 否为 N
	 */
	private String prodscn = "".intern();
	
	/**
	 * 是否自定义附加操作 0 否 1 自定义附加操作
	 */
	private String isCustomAdition = "";   
	
	/**
	 * 对应产品明细 主Key
	 */
	private String detailKeyid = "";

	public String getIsCustomAdition() {
		return isCustomAdition;
	}

	public void setIsCustomAdition(String isCustomAdition) {
		this.isCustomAdition = isCustomAdition;
	}

	/**
	 * @return the optKeyid
	 */
	public String getOptKeyid() {
		return optKeyid;
	}

	/**
	 * @param optKeyid
	 *            the optKeyid to set
	 */
	public void setOptKeyid(String optKeyid) {
		this.optKeyid = optKeyid;
	}

	/**
	 * @return the optName
	 */
	public String getOptName() {
		return optName;
	}

	/**
	 * @param optName
	 *            the optName to set
	 */
	public void setOptName(String optName) {
		this.optName = optName;
	}

	/**
	 * @return the optCode
	 */
	public String getOptCode() {
		return optCode;
	}

	/**
	 * @param optCode
	 *            the optCode to set
	 */
	public void setOptCode(String optCode) {
		this.optCode = optCode;
	}

	/**
	 * @return the optUrl
	 */
	public String getOptUrl() {
		return optUrl;
	}

	/**
	 * @param optUrl
	 *            the optUrl to set
	 */
	public void setOptUrl(String optUrl) {
		this.optUrl = optUrl;
	}

	/**
	 * @return the priceValue
	 */
	public String getPriceValue() {
		return priceValue;
	}

	/**
	 * @param priceValue
	 *            the priceValue to set
	 */
	public void setPriceValue(String priceValue) {
		this.priceValue = priceValue;
	}

	/**
	 * @return the qty
	 */
	public String getQty() {
		return qty;
	}

	/**
	 * @param qty
	 *            the qty to set
	 */
	public void setQty(String qty) {
		this.qty = qty;
	}

	/**
	 * @return the prodscn
	 */
	public String getProdscn() {
		return prodscn;
	}

	/**
	 * @param prodscn
	 *            the prodscn to set
	 */
	public void setProdscn(String prodscn) {
		this.prodscn = prodscn;
	}

	public String getDetailKeyid() {
		return detailKeyid;
	}

	public void setDetailKeyid(String detailKeyid) {
		this.detailKeyid = detailKeyid;
	}

	/**
	 * Only the first seven fields are carried over. isCustomAdition and detailKeyid keep their
	 * default "" in the copy. Strings are immutable, so sharing the references is fine.
	 */
	public ProduceOptionInfo copy() {
		ProduceOptionInfo info = new ProduceOptionInfo();
		info.setOptKeyid(this.getOptKeyid());
		info.setOptName(this.getOptName());
		info.setOptCode(this.getOptCode());
		info.setOptUrl(this.getOptUrl());
		info.setPriceValue(this.getPriceValue());
		info.setQty(this.getQty());
		info.setProdscn(this.getProdscn());
		return info;
	}
	
	/**
	 * If ValidateUtil.validateNumber rejects priceValue, this returns 0.0 instead of throwing. For
	 * example, "12.50" gives 12.5.
	 */
	public double getPriceValueD() {
		if(ValidateUtil.validateNumber(this.getPriceValue()))
		{
			return Double.parseDouble(this.getPriceValue());
		}
		return 0.0d;
	}
	
	/**
	 * If ValidateUtil.validateNumber rejects qty, this returns 0. Integer.parseInt takes
	 * whole-number text only, for example "3" gives 3.
	 */
	public int getQtyInt() {
		if(ValidateUtil.validateNumber(this.getQty()))
		{
			return Integer.parseInt(this.getQty());
		}
		return 0;
	}

}
