/*
 * Serializable table search request: a page number as text, a member code, a table group key, an
 * optional status filter and a table name.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

public class TableSearchInfo implements Serializable {
    /**
     * Starts as "1", so an unset request asks for the first page.
     */
    private String reqPage = "1".intern();

    private String memberCode = "".intern();

    private String tableGroupKeyid = "".intern();

    /**
     * Null until set, so callers must handle a request with no status given.
     */
    private StatusEnum tableStatus;

    /**
     * Each constant carries an explicit status number, Closed 0 and Opend 1; getStatus returns
     * that number, so reordering the constants would not change it.
     */
    public static enum StatusEnum{
        Closed(0),
        Opend(1);

        /**
         * 当前状态
         */
        private int status;

        StatusEnum(int status){
            this.status = status;
        }

        public int getStatus(){
            return status;
        }
    }

    /**
     * No initializer, so it is null until set, unlike the other text fields.
     */
    private String tableName;

    public String getReqPage() {
        return reqPage;
    }

    public void setReqPage(String reqPage) {
        this.reqPage = reqPage;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getTableGroupKeyid() {
        return tableGroupKeyid;
    }

    public void setTableGroupKeyid(String tableGroupKeyid) {
        this.tableGroupKeyid = tableGroupKeyid;
    }

    public StatusEnum getTableStatus() {
        return tableStatus;
    }

    public void setTableStatus(StatusEnum tableStatus) {
        this.tableStatus = tableStatus;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }
}
