/*
 * Callback that receives one chosen date as a string.
 */
package com.solvetix.view.listener;

public interface CalendarChooseListener
{
	void doDateChoose(String date);
}
