/*
 * Report search criteria with a product group code and product type, which can also be shown as an
 * action-sheet item.
 */
package com.solvetix.wsbean.info;

import com.solvetix.view.actionsheet.IActionSheetItem;

/**
 * 日期时间段，产品类别查询
 * @ClassName: ProdSellSearchInfo
 *
 */
public class ProdSellSearchInfo extends ReportSearchInfo implements IActionSheetItem {

	private static final long serialVersionUID = 8750742149538915094L;

	private String prodGrpCode = "";
	
	private String prodType;

	public String getProdGrpCode() {
		return prodGrpCode;
	}

	public void setProdGrpCode(String prodGrpCode) {
		this.prodGrpCode = prodGrpCode;
	}

	public String getProdType() {
		return prodType;
	}

	public void setProdType(String prodType) {
		this.prodType = prodType;
	}

	/**
	 * The item code comes from prodType and the item name from prodGrpCode, so until they are set
	 * the name is empty and the code is null.
	 */
	@Override
	public String getItemCode() {
		return prodType;
	}

	@Override
	public String getItemName() {
		return prodGrpCode;
	}

	@Override
	public String getAddContent() {
		return null;
	}

}
