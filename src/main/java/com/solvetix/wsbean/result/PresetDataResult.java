/*
 * Returns preset data entries as a single list that starts empty, so reading it before any set
 * yields an empty list, not null.
 */
package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.PresetDataInfo;

import java.util.ArrayList;
import java.util.List;

public class PresetDataResult extends YPRestResult {
	private static final long serialVersionUID = 1L;
	
	private List<PresetDataInfo> presetDataInfoList = new ArrayList<>();

    public List<PresetDataInfo> getPresetDataInfoList() {
        return presetDataInfoList;
    }

    public void setPresetDataInfoList(List<PresetDataInfo> presetDataInfoList) {
        this.presetDataInfoList = presetDataInfoList;
    }   
}
