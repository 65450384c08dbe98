/*
 * ORMLite entity for table t_yoPoint_notice recording, for each notice keyid, whether it has been
 * read.
 */
package com.solvetix.localstore.localbean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

//yoPoint通知，保存是否已读
@DatabaseTable(tableName = "t_yoPoint_notice")
public class YoPointNoticeBean {
    @DatabaseField(generatedId = true)
    private int id;
    @DatabaseField
    private String keyid;
    @DatabaseField
    private boolean readMsg;

    /**
     * No-argument constructor used by ORMLite when it builds beans from rows.
     */
    public YoPointNoticeBean() {
    }

    /**
     * Starts a notice as unread; id stays 0 until the row is created.
     */
    public YoPointNoticeBean(String keyid) {
        this.keyid = keyid;
        this.readMsg = false;
    }

    public String getKeyid() {
        return keyid;
    }

    public void setKeyid(String keyid) {
        this.keyid = keyid;
    }

    public boolean isReadMsg() {
        return readMsg;
    }

    public void setReadMsg(boolean readMsg) {
        this.readMsg = readMsg;
    }
}
