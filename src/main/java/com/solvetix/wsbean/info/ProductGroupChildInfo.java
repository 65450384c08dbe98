/*
 * Forms a tree node for packaged or combined product options: a group record, a list of child
 * nodes of the same type, and checkbox and collapse state for display. Both references start
 * non-null, so a fresh node is a leaf wrapping an empty group.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 打包、组合商品选项
 * @ClassName: ProductGroupChildInfo
 *
 */
public class ProductGroupChildInfo implements Serializable {

	private static final long serialVersionUID = 6412853679596495220L;
	
	private ProductGroupInfo parentProductGroupInfo = new ProductGroupInfo();
	
	/**
	 * The getter returns this live list, so callers that add children change this node directly.
	 */
	private List<ProductGroupChildInfo> listChildGroupInfo = new ArrayList<ProductGroupChildInfo>();
	
	private boolean isCheckboxChoose;
	
	private boolean collapse = false; // true : 折叠

	public ProductGroupInfo getParentProductGroupInfo() {
		return parentProductGroupInfo;
	}

	public void setParentProductGroupInfo(ProductGroupInfo parentProductGroupInfo) {
		this.parentProductGroupInfo = parentProductGroupInfo;
	}

	public List<ProductGroupChildInfo> getListChildGroupInfo() {
		return listChildGroupInfo;
	}

	public void setListChildGroupInfo(List<ProductGroupChildInfo> listChildGroupInfo) {
		this.listChildGroupInfo = listChildGroupInfo;
	}

	/**
	 * Reads and writes isCheckboxChoose, which starts false.
	 */
	public boolean getCheckboxStatue() {
		return isCheckboxChoose;
	}

	public void setCheckboxStatue(boolean checked) {
		this.isCheckboxChoose = checked;
	}
	
	public boolean isCollapse() {
		return collapse;
	}

	public void setCollapse(boolean collapse) {
		this.collapse = collapse;
	}
	
}
