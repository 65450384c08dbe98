/*
 * Holds business hours for the set of days in validDate as two separate open-close windows. Every
 * hour and minute is its own String, all null until set. The class never joins, parses or compares
 * them.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

/**
 * 线上运营管理——更新营业时间
 */
public class OnlineBussTimeInfo implements Serializable {
    /**
     * Stored as given; nothing here defines or checks its format.
     */
    private String validDate;// 营业星期
    /**
     * A start time of 9:30 is split across validFromHour and validFromMin as two separate strings;
     * nothing checks that the end comes after the start.
     */
    private String validFromHour;// 营业开始
    private String validFromMin;
    private String validEndHour;//营业结束
    private String validEndMin;
    /**
     * The fields ending in 2 describe a second window on the same days, and nothing here stops it
     * from overlapping the first window.
     */
    private String validFromHour2;// 营业开始
    private String validFromMin2;
    private String validEndHour2;//营业结束
    private String validEndMin2;

    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public String getValidFromHour() {
        return validFromHour;
    }

    public void setValidFromHour(String validFromHour) {
        this.validFromHour = validFromHour;
    }

    public String getValidFromMin() {
        return validFromMin;
    }

    public void setValidFromMin(String validFromMin) {
        this.validFromMin = validFromMin;
    }

    public String getValidEndHour() {
        return validEndHour;
    }

    public void setValidEndHour(String validEndHour) {
        this.validEndHour = validEndHour;
    }

    public String getValidEndMin() {
        return validEndMin;
    }

    public void setValidEndMin(String validEndMin) {
        this.validEndMin = validEndMin;
    }

    public String getValidFromHour2() {
        return validFromHour2;
    }

    public void setValidFromHour2(String validFromHour2) {
        this.validFromHour2 = validFromHour2;
    }

    public String getValidFromMin2() {
        return validFromMin2;
    }

    public void setValidFromMin2(String validFromMin2) {
        this.validFromMin2 = validFromMin2;
    }

    public String getValidEndHour2() {
        return validEndHour2;
    }

    public void setValidEndHour2(String validEndHour2) {
        this.validEndHour2 = validEndHour2;
    }

    public String getValidEndMin2() {
        return validEndMin2;
    }

    public void setValidEndMin2(String validEndMin2) {
        // Like every setter here, this stores the value with no range check, so an hour above 23
        // or a minute above 59 passes through.
        this.validEndMin2 = validEndMin2;
    }
}
