/*
 * Links a product-match promotion record to the product that owns it, with its own key and member
 * code; both strings start empty rather than null.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

/**
 * 产品关联产品对象
 * @ClassName: ProdMatchInfo
 *
 */
public class ProdMatchInfo implements Serializable {

	private String keyid = "".intern();
	private String memberCode = "".intern();
	/**
	 * Serializing an instance succeeds only if this and ownerProductInfo are each null or of a
	 * serializable type.
	 */
	private SalesPromMatchInfo salesPromMatchInfo;
	private YoShopProduceInfo ownerProductInfo;
	
	public String getKeyid() {
		return keyid;
	}
	public void setKeyid(String keyid) {
		this.keyid = keyid;
	}
	public String getMemberCode() {
		return memberCode;
	}
	public void setMemberCode(String memberCode) {
		this.memberCode = memberCode;
	}

	public SalesPromMatchInfo getSalesPromMatchInfo() {
		return salesPromMatchInfo;
	}
	public void setSalesPromMatchInfo(SalesPromMatchInfo salesPromMatchInfo) {
		this.salesPromMatchInfo = salesPromMatchInfo;
	}
	public YoShopProduceInfo getOwnerProductInfo() {
		return ownerProductInfo;
	}
	public void setOwnerProductInfo(YoShopProduceInfo ownerProductInfo) {
		this.ownerProductInfo = ownerProductInfo;
	}

}
