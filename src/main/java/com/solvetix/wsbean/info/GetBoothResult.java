/*
 * Extends the shared REST result with a list of booth entries. The list starts empty rather than
 * null, but setBoothInfos can replace it with any list, including null.
 */
package com.solvetix.wsbean.info;

import com.solvetix.wsbean.result.YPRestResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 类<code>GetBoothResult</code> 描述：<返回台位列表>
 *
 */
public class GetBoothResult extends YPRestResult {

    //台位信息
    private List<BoothInfo> boothInfos = new ArrayList<BoothInfo>();

    public List<BoothInfo> getBoothInfos() {
        return boothInfos;
    }

    public void setBoothInfos(List<BoothInfo> boothInfos) {
        this.boothInfos = boothInfos;
    }
}
