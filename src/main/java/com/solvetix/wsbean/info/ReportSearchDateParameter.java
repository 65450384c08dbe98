package com.solvetix.wsbean.info;

import com.solvetix.view.actionsheet.IActionSheetItem;

import java.io.Serializable;

/**
 * One report date range: a preset from the server (today, this week, ...) or a range picked in the
 * date dialog. Presets carry a dateCode and a display name; a picked range has only its two days.
 */
public class ReportSearchDateParameter implements Serializable, IActionSheetItem {

    private String startDay;//开始日期

    private String endDay;//结束日期

    /**
     * The server's preset code, used to choose the comparison period. Null for a picked range.
     */
    private String dateCode;

    /**
     * The preset's display name. Null for a picked range, which screens label "start to end".
     */
    private String itemName;

    public String getStartDay() {
        return startDay;
    }

    public void setStartDay(String startDay) {
        this.startDay = startDay;
    }

    public String getEndDay() {
        return endDay;
    }

    public void setEndDay(String endDay) {
        this.endDay = endDay;
    }

    public String getDateCode() {
        return dateCode;
    }

    public void setDateCode(String dateCode) {
        this.dateCode = dateCode;
    }

    /**
     * The action sheet item is keyed by dateCode.
     */
    @Override
    public String getItemCode() {
        return dateCode;
    }

    @Override
    public String getItemName() {
        return itemName;
    }

    /**
     * A preset has no extra content beside its name.
     */
    @Override
    public String getAddContent() {
        return null;
    }
}
