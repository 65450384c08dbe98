/*
 * Returns packing list entries as one list that starts empty; the setter keeps the given list
 * itself, so later changes through either reference are shared.
 */
package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.PackingBoxInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:   描述：装箱单信息信息结果
 */
public class PackingBoxResult extends YPRestResult{

	private List<PackingBoxInfo> packingBoxInfos = new ArrayList<>();

	public List<PackingBoxInfo> getPackingBoxInfos() {
		return packingBoxInfos;
	}

	public void setPackingBoxInfos(List<PackingBoxInfo> packingBoxInfos) {
		this.packingBoxInfos = packingBoxInfos;
	} 
	
	
}
