/*
 * Extends the report search criteria with a product group code, which stays null until
 * setProdGrpCode is called.
 */
package com.solvetix.wsbean.info;

/**
 * 日期时间段，产品类别查询
 * @ClassName: ProdGrpSearchInfo
 *
 */
public class ProdGrpSearchInfo extends ReportSearchInfo {

	private static final long serialVersionUID = 1400840901398750650L;
	
	private String prodGrpCode;

	public String getProdGrpCode() {
		return prodGrpCode;
	}

	public void setProdGrpCode(String prodGrpCode) {
		this.prodGrpCode = prodGrpCode;
	}

}
