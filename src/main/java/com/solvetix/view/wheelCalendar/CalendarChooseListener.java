package com.solvetix.view.wheelCalendar;

public interface CalendarChooseListener {
    void doDateChoose(String date);
}
