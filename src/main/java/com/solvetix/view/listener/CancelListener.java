/*
 * Callback with no arguments, called to signal a cancel.
 */
package com.solvetix.view.listener;

public interface CancelListener
{
	void doCancel();
}
