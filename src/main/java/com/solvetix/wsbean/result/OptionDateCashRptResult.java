/*
 * Carries one date cash report answer: a list of row entries plus a single totals object, each
 * read and replaced through a plain getter and setter with no logic between them.
 */
package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.OptionDateCashRptInfo;
import com.solvetix.wsbean.info.OptionDateCashRptTotalInfo;

import java.util.ArrayList;
import java.util.List;

public class OptionDateCashRptResult extends YPRestResult
{

	private static final long serialVersionUID = -6713516583376516273L;

	private OptionDateCashRptTotalInfo totalInfo;
    
    
    public List<OptionDateCashRptInfo> getOptionDateCashRpts()
    {
        return optionDateCashRpts;
    }
    
    public void setOptionDateCashRpts(List<OptionDateCashRptInfo> optionDateCashRpts)
    {
        this.optionDateCashRpts = optionDateCashRpts;
    }
    
    /**
     * Starts as an empty list, so reading it before any set gives an empty list rather than null,
     * while totalInfo stays null until set.
     */
    private List<OptionDateCashRptInfo> optionDateCashRpts = new ArrayList<>();

    public OptionDateCashRptTotalInfo getTotalInfo() {
        return totalInfo;
    }

    public void setTotalInfo(OptionDateCashRptTotalInfo totalInfo) {
        this.totalInfo = totalInfo;
    }
    
}
