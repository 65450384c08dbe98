/*
 * Wraps the application's local key-value storage with typed put and get helpers shared by
 * subclasses such as LocalParamers. Every getter reads through
 * BaseApplication.getInstance().getLocalStorage(). Every setter takes a new editor, writes one key
 * and commits it at once, so no writes are batched.
 */
package com.solvetix.localstore.paramer;

import com.solvetix.BaseApplication;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 存储更易操作,需要共用其中的实现特性
 */
public class LocalParamerStore {

    protected void putInt(String key, int value) {
        BaseApplication.getInstance().getLocalStorageEditor().putInt(key, value).commit();
    }

    protected int getInt(String key) {
        // An absent int key reads as 0, which callers cannot tell apart from a stored 0.
        return getInt(key, 0);
    }

    protected int getInt(String key, int defVal) {
        return BaseApplication.getInstance().getLocalStorage().getInt(key, defVal);
    }

    protected void putBoolean(String key, boolean value) {
        BaseApplication.getInstance().getLocalStorageEditor().putBoolean(key, value).commit();
    }

    protected boolean getBoolean(String key) {
        return BaseApplication.getInstance().getLocalStorage().getBoolean(key, false);
    }

    protected boolean getBoolean(String key, boolean defVal) {
        return BaseApplication.getInstance().getLocalStorage().getBoolean(key, defVal);
    }

    protected void putString(String key, String value) {
        BaseApplication.getInstance().getLocalStorageEditor().putString(key, value).commit();
    }

    protected String getString(String key) {
        // An absent string reads as the empty string; pass a default to getString(key, defVal)
        // when that case must be told apart.
        return getString(key, "");
    }

    protected String getString(String key, String defVal) {
        return BaseApplication.getInstance().getLocalStorage().getString(key, defVal);
    }

    protected void putStringSet(String key, Set<String> value) {
        BaseApplication.getInstance().getLocalStorageEditor().putStringSet(key, value).commit();
    }

    /**
     * Returns an empty LinkedHashSet when the key is absent, and also when storage yields null, so
     * callers can iterate the result without a null check.
     */
    protected Set getStringSet(String key) {
        /*
         * 默认空对象
         */
        Set<String> set = BaseApplication.getInstance().getLocalStorage().getStringSet(key, new LinkedHashSet<String>());

        /*
         * 出现赋值为空对象现象，返回空对象
         */
        if (set == null)
            set = new LinkedHashSet<>();
        return set;
    }

    protected void putLong(String key, long value) {
        BaseApplication.getInstance().getLocalStorageEditor().putLong(key, value).commit();
    }

    protected long getLong(String key, long defaultValue) {
        return BaseApplication.getInstance().getLocalStorage().getLong(key, defaultValue);
    }
}
