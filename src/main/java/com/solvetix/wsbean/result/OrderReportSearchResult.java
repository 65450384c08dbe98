/*
 * Holds the lookup data for an order report search: report time entries, payment type entries, a
 * flag and a map of custom payment method types. The lists and the map start empty, so unset
 * fields read as empty rather than null; each setter stores the reference it is given.
 */
package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.PayTypeInfo;
import com.solvetix.wsbean.info.ReportTimesInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OrderReportSearchResult extends YPRestResult
{

    private List<ReportTimesInfo> reportTimes = new ArrayList<>();
    
    private List<PayTypeInfo> payTypeInfos = new ArrayList<>();
    
    private boolean mtCrsBuss = false;
    
    /**
     * LinkedHashMap iterates keys in insertion order, so entries come out in the order they were
     * put. A map passed to the setter replaces this one along with its own ordering.
     */
    private Map<String, String> customPayMethodTypes = new LinkedHashMap<String, String>();
    
    public List<ReportTimesInfo> getReportTimes()
    {
        return reportTimes;
    }
    
    public void setReportTimes(List<ReportTimesInfo> reportTimes)
    {
        this.reportTimes = reportTimes;
    }

    public List<PayTypeInfo> getPayTypeInfos() {
        return payTypeInfos;
    }

    public void setPayTypeInfos(List<PayTypeInfo> payTypeInfos) {
        this.payTypeInfos = payTypeInfos;
    }

	public boolean isMtCrsBuss() {
		return mtCrsBuss;
	}

	public void setMtCrsBuss(boolean mtCrsBuss) {
		this.mtCrsBuss = mtCrsBuss;
	}

	public Map<String, String> getCustomPayMethodTypes() {
		return customPayMethodTypes;
	}

	public void setCustomPayMethodTypes(Map<String, String> customPayMethodTypes) {
		this.customPayMethodTypes = customPayMethodTypes;
	}
    
}
