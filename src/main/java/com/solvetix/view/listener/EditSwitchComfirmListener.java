/*
 * Callback that delivers a text string together with a boolean state.
 */
package com.solvetix.view.listener;

/**
 * 对话框下拉选项确定
 */
public interface EditSwitchComfirmListener {
    void doComfirm(String text, boolean state);
}
