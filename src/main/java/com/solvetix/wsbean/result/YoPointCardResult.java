/*
 * Wraps an array of YoPointCardInfo, empty by default. Unlike the other results it does not extend
 * YPRestResult, so it carries no rcd or rmk.
 */
package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.YoPointCardInfo;

public class YoPointCardResult {
	private YoPointCardInfo[] cardInfos=new YoPointCardInfo[0];

	public YoPointCardInfo[] getCardInfos() {
		return cardInfos;
	}

	public void setCardInfos(YoPointCardInfo[] cardInfos) {
		this.cardInfos = cardInfos;
	}
	
}
