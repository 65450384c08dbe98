/*
 * Callback that delivers two strings, a text value and a blunch value.
 */
package com.solvetix.view.listener;

public interface TableNoBuffetEditComfirmListener
{
	void doComfirm(String text,String blunch);
}
