/*
 * Callback that delivers a status string and a delay-time string together.
 */
package com.solvetix.view.listener;

public interface EditViewComfirmListener
{
	void doEditComfirm(String status, String delay_time);
}
