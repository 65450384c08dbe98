/*
 * Holds the parameters of a product search: a keyword, a group key and the requested page number
 * as text, each defaulting to "" so an unset field reads as empty rather than null.
 */
package com.solvetix.wsbean.info;

public class PurchaseSearchInfo {

	private String searchKeyWord="".intern();	//关键字
	private String grpKey="".intern();
	/**
	 * 请求的页码
	 */ 
	private String reqPage="".intern();
	public String getSearchKeyWord() {
		return searchKeyWord;
	}
	public void setSearchKeyWord(String searchKeyWord) {
		this.searchKeyWord = searchKeyWord;
	}
	public String getGrpKey() {
		return grpKey;
	}
	public void setGrpKey(String grpKey) {
		this.grpKey = grpKey;
	}
	public String getReqPage() {
		return reqPage;
	}
	public void setReqPage(String reqPage) {
		this.reqPage = reqPage;
	}
	
	
	
}
