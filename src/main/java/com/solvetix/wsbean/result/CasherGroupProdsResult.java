/*
 * Paged response holding one page of YoShopProduceInfo entries together with the current page
 * number and the total page count.
 */
package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.YoShopProduceInfo;

import java.util.List;

public class CasherGroupProdsResult extends YPRestResult{
	private int totalPages=0;
	/**
	 * Starts at 1 while totalPages starts at 0, so an unfilled result reads as page 1 of 0; the
	 * product list is null until set.
	 */
	private int currentPage =1;
	private List<YoShopProduceInfo> yoShopProduceInfos;

	public int getTotalPages() {
		return totalPages;
	}

	public void setTotalPages(int totalPages) {
		this.totalPages = totalPages;
	}

	public List<YoShopProduceInfo> getYoShopProduceInfos() {
		return yoShopProduceInfos;
	}

	public void setYoShopProduceInfos(List<YoShopProduceInfo> yoShopProduceInfos) {
		this.yoShopProduceInfos = yoShopProduceInfos;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}
}
