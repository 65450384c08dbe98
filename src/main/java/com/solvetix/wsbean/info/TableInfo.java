/*
 * Serializable view of one table and its current state: pricing for adults and children, head
 * counts, group, name, currency, open flag, unpaid order count, current order amount, printer
 * setting, and optional sub-tables of the same type. The four amount and count getters return "0"
 * for null or blank text, so callers always get something to parse. All other fields are returned
 * exactly as stored. The flags, sub-table list and sub-table counts are set independently; no
 * method keeps them consistent with one another.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TableInfo implements Serializable {

    private String keyid = "".intern();

    private String memberCode = "".intern();

    /**
     * 初始时 成人单价
     */
    private String adultAmt = "".intern();

    /**
     * 初始时 儿童单价
     */
    private String childAmt = "".intern();

    /**
     * 初始时 成人人数
     */
    private String adults = "".intern();

    /**
     * 初始时 儿童人数
     */
    private String children = "".intern();

    /**
     * 是否自助
     */
    private boolean eatByHimself = false;

    //加在哪个桌位组下面
    private TableGroupInfo tableGroupInfo;

    /**
     * 桌位名称
     */
    private String tableName = "".intern();

    /**
     * Kept as text and never parsed here.
     */
    private String useDate = "".intern();

    /**
     * 启用货币
     */
    private String currencyCode = "".intern();

    /**
     * 是否开台
     */
    private boolean tableByOpened = false;

    /**
     * A long that starts at 0 and only changes through setNoPayOrderCount.
     */
    private long noPayOrderCount = 0;

    /**
     * Guest quantity and last date are plain text, empty until set.
     */
    private String gustQty = "".intern();

    private String lastDate = "".intern();

    /**
     * Starts empty rather than null; getOrderKeyId returns it unchanged.
     */
    private String orderKeyId = "";
    
	/**
	 * Set independently of subTableInfos, so it can be false while the list holds entries, and the
	 * reverse.
	 */
	private boolean hasSubTable = false;

	/**
	 * A per-instance list of nested TableInfo objects, so sub-tables can in turn carry their own
	 * sub-tables.
	 */
	private List<TableInfo> subTableInfos = new ArrayList<TableInfo>();

	/**
	 * Plain stored counts that start at 0; nothing computes them from subTableInfos.
	 */
	int usedSubTableCount = 0;
	
	int unUsedSubTableCount = 0;
    
    private CloudPrinterInfo cloudPrinterInfo;//打印参数
    
    /**
     * Starts as "0", and it is separate from orderAmtFormat; setting one never updates the other.
     */
    private String orderAmt = "0".intern();
    
    /**
     * Both start empty and are returned as stored.
     */
    private String populationInfo = "";
    
    private String usedTimes = "";
    //订单金额文本
    private String orderAmtFormat = "0".intern();
    
    /**
	 * 当前桌位的可用人数，可以为空
	 */
	private String maxSeats = "";
	
	private boolean freeServiceStatus = false;
	
	private boolean takeawayStatus = false;

	/**
	 * line标签  key id
	 */
	private String lineKeyId = "".intern();

	public String getLineKeyId() {
		return lineKeyId;
	}

	public void setLineKeyId(String lineKeyId) {
		this.lineKeyId = lineKeyId;
	}

	public boolean isHasSubTable() {
		return hasSubTable;
	}

	public void setHasSubTable(boolean hasSubTable) {
		this.hasSubTable = hasSubTable;
	}

	/**
	 * Returns the stored list itself, so changes to the result change this table.
	 */
	public List<TableInfo> getSubTableInfos() {
		return subTableInfos;
	}

	public void setSubTableInfos(List<TableInfo> subTableInfos) {
		this.subTableInfos = subTableInfos;
	}

	public int getUsedSubTableCount() {
		return usedSubTableCount;
	}

	public void setUsedSubTableCount(int usedSubTableCount) {
		this.usedSubTableCount = usedSubTableCount;
	}

	public int getUnUsedSubTableCount() {
		return unUsedSubTableCount;
	}

	public void setUnUsedSubTableCount(int unUsedSubTableCount) {
		this.unUsedSubTableCount = unUsedSubTableCount;
	}

	public String getLastDate() {
        return lastDate;
    }

    public void setLastDate(String lastDate) {
        this.lastDate = lastDate;
    }

    public String getGustQty() {
        return gustQty;
    }

    public void setGustQty(String gustQty) {
        this.gustQty = gustQty;
    }

    public String getKeyid() {
        return keyid;
    }

    public void setKeyid(String keyid) {
        this.keyid = keyid;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    /**
     * Returns "0" when the stored value is null or only whitespace, for example null or "  " both
     * give "0". Any other text is returned untrimmed, so " 12 " comes back with its spaces.
     */
    public String getAdultAmt() {
        if (adultAmt == null || adultAmt.trim().equals("")) {
            return "0";
        }
        return adultAmt;
    }

    public void setAdultAmt(String adultAmt) {
        this.adultAmt = adultAmt;
    }

    /**
     * Uses the same null-or-blank rule as getAdultAmt: empty text gives "0", anything else is
     * returned unchanged.
     */
    public String getChildAmt() {
        if (childAmt == null || childAmt.trim().equals("")) {
            return "0";
        }
        return childAmt;
    }

    public void setChildAmt(String childAmt) {
        this.childAmt = childAmt;
    }

    /**
     * Same fallback rule: null or blank gives "0", so a table with no count set reports "0".
     */
    public String getAdults() {
        if (adults == null || adults.trim().equals("")) {
            return "0";
        }
        return adults;
    }

    public void setAdults(String adults) {
        this.adults = adults;
    }

    /**
     * Same fallback rule: null or blank gives "0".
     */
    public String getChildren() {
        if (children == null || children.trim().equals("")) {
            return "0";
        }
        return children;
    }

    public void setChildren(String children) {
        this.children = children;
    }

    public boolean isEatByHimself() {
        return eatByHimself;
    }

    public void setEatByHimself(boolean eatByHimself) {
        this.eatByHimself = eatByHimself;
    }

    /**
     * Null until set; no default group is created.
     */
    public TableGroupInfo getTableGroupInfo() {
        return tableGroupInfo;
    }

    public void setTableGroupInfo(TableGroupInfo tableGroupInfo) {
        this.tableGroupInfo = tableGroupInfo;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getUseDate() {
        return useDate;
    }

    public void setUseDate(String useDate) {
        this.useDate = useDate;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public boolean isTableByOpened() {
        return tableByOpened;
    }

    public void setTableByOpened(boolean tableByOpened) {
        this.tableByOpened = tableByOpened;
    }

    public long getNoPayOrderCount() {
        return noPayOrderCount;
    }

    public void setNoPayOrderCount(long noPayOrderCount) {
        this.noPayOrderCount = noPayOrderCount;
    }

    public CloudPrinterInfo getCloudPrinterInfo() {
        return cloudPrinterInfo;
    }

    public void setCloudPrinterInfo(CloudPrinterInfo cloudPrinterInfo) {
        this.cloudPrinterInfo = cloudPrinterInfo;
    }

    public String getOrderKeyId() {
        return orderKeyId;
    }

    public void setOrderKeyId(String orderKeyId) {
        this.orderKeyId = orderKeyId;
    }

    /**
     * Unlike the amount getters above, this returns the stored text with no blank fallback, so a
     * setter can make it empty or null.
     */
    public String getOrderAmt() {
        return orderAmt;
    }

    public void setOrderAmt(String orderAmt) {
        this.orderAmt = orderAmt;
    }

    public String getPopulationInfo() {
        return populationInfo;
    }

    public void setPopulationInfo(String populationInfo) {
        this.populationInfo = populationInfo;
    }

    public String getUsedTimes() {
        return usedTimes;
    }

    public void setUsedTimes(String usedTimes) {
        this.usedTimes = usedTimes;
    }

    public String getOrderAmtFormat() {
        return orderAmtFormat;
    }

    public void setOrderAmtFormat(String orderAmtFormat) {
        this.orderAmtFormat = orderAmtFormat;
    }

	public String getMaxSeats() {
		return maxSeats;
	}

	public void setMaxSeats(String maxSeats) {
		this.maxSeats = maxSeats;
	}

	public boolean isFreeServiceStatus() {
		return freeServiceStatus;
	}

	public void setFreeServiceStatus(boolean freeServiceStatus) {
		this.freeServiceStatus = freeServiceStatus;
	}

	public boolean isTakeawayStatus() {
		return takeawayStatus;
	}

	public void setTakeawayStatus(boolean takeawayStatus) {
		this.takeawayStatus = takeawayStatus;
	}
}
