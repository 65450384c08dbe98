/*
 * Wraps a list of combined payment detail entries that starts empty, so the getter returns null
 * only if null was passed to the setter.
 */
package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.CombPayDetailInfo;

import java.util.ArrayList;
import java.util.List;

public class OrderRptCombDetailResult extends YPRestResult
{
    private List<CombPayDetailInfo> combPayDetailInfos = new ArrayList<>();

    public List<CombPayDetailInfo> getCombPayDetailInfos()
    {
        return combPayDetailInfos;
    }

    public void setCombPayDetailInfos(List<CombPayDetailInfo> combPayDetailInfos)
    {
        this.combPayDetailInfos = combPayDetailInfos;
    }
    
}
