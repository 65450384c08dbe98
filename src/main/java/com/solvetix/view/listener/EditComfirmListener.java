/*
 * Single-method callback that hands one text string to its implementer.
 */
package com.solvetix.view.listener;

/**
 * 获取EditText的内容
 */
public interface EditComfirmListener {
    void doComfirm(String text);
}
