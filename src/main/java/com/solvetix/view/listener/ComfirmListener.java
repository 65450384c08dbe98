/*
 * Callback with no arguments, called to signal a confirmation.
 */
package com.solvetix.view.listener;

public interface ComfirmListener {
    void doComfirm();
}
