/*
 * Describes one category record shared by products, services, packages and combinations: key,
 * parent key, code, name, member code, level, and display and sales-channel flags. Every string
 * field starts as an empty string, so unset values read as "" rather than null, while setters
 * store whatever is passed, including null, without checks.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

/**
 * 产品类别实体<br>
 * 产品、服务、打包和组合类别通用此类
 * @ClassName: ProductGroupInfo
 *
 */
public class ProductGroupInfo implements Serializable {

	private static final long serialVersionUID = 1029890614551847333L;
	
	/**
	 * 父类的KEYID
	 */
	private String parentKeyid = "".intern();

	/**
	 * KEYID
	 */
	private String keyid = "".intern();

	/**
	 * 类别编号
	 */
	private String grpCode = "".intern();

	/**
	 * 类别名称
	 */
	private String grpName = "".intern();
	/**
	 * 所属商户keyid
	 */
	private String memberCode = "".intern();
	
	/**
	 * 大,中,小分类代码
	 */
	private String level = "".intern();
	
	/**
	 * 是否显示给顾客 
	 */
	private boolean showToCustomer = true;
	
	/**
	 * 是否在单店销售
	 */
	private boolean salesChannelInshop = false;
	
	/**
	 *  是否预点预约
	 */
	private boolean salesChannelPickup = false;
	
	/**
	 *  是否订位预约
	 */
	private boolean salesChannelTakeaway = false;
	
	
	/**
	 * Only a key string is stored; no parent object is held or resolved here.
	 */
	public String getParentKeyid() {
		return parentKeyid;
	}

	public void setParentKeyid(String parentKeyid) {
		this.parentKeyid = parentKeyid;
	}

	public String getKeyid() {
		return keyid;
	}

	public void setKeyid(String keyid) {
		this.keyid = keyid;
	}

	public String getGrpCode() {
		return grpCode;
	}

	public void setGrpCode(String grpCode) {
		this.grpCode = grpCode;
	}

	public String getGrpName() {
		return grpName;
	}

	public void setGrpName(String grpName) {
		this.grpName = grpName;
	}

	public String getMemberCode() {
		return memberCode;
	}

	public void setMemberCode(String memberCode) {
		this.memberCode = memberCode;
	}
	
	/**
	 * Level is kept as a free string, and nothing here limits it to particular codes.
	 */
	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	/**
	 * A new record is visible to customers by default, the opposite of the three channel flags.
	 */
	public boolean isShowToCustomer() {
		return showToCustomer;
	}

	public void setShowToCustomer(boolean showToCustomer) {
		this.showToCustomer = showToCustomer;
	}

	/**
	 * The three channel flags are independent booleans with no cross-check, so any combination,
	 * including all false, can be stored.
	 */
	public boolean isSalesChannelInshop() {
		return salesChannelInshop;
	}

	public void setSalesChannelInshop(boolean salesChannelInshop) {
		this.salesChannelInshop = salesChannelInshop;
	}

	public boolean isSalesChannelPickup() {
		return salesChannelPickup;
	}

	public void setSalesChannelPickup(boolean salesChannelPickup) {
		this.salesChannelPickup = salesChannelPickup;
	}

	public boolean isSalesChannelTakeaway() {
		return salesChannelTakeaway;
	}

	public void setSalesChannelTakeaway(boolean salesChannelTakeaway) {
		this.salesChannelTakeaway = salesChannelTakeaway;
	}

}
