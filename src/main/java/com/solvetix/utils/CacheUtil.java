package com.solvetix.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 磁盘缓存: objects kept by key as files in the app's cache directory, so they outlive the
 * process (e.g. the login result under "managementResult").
 */
public class CacheUtil {
    private static final String CACHE_DIR_NAME = "CacheUtil";
    private static CacheUtil instance;
    private final File cacheDir;

    private CacheUtil(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    /**
     * The cache in ctx's cache directory.
     */
    public static synchronized CacheUtil get(Context ctx) {
        File dir = new File(ctx.getCacheDir(), CACHE_DIR_NAME);
        if (instance == null || !instance.cacheDir.equals(dir)) {
            instance = new CacheUtil(dir);
        }
        return instance;
    }

    private File fileOf(String key) {
        return new File(cacheDir, String.valueOf(key.hashCode()));
    }

    /**
     * Stores the object (serialized) under key, replacing what was there; null removes the key.
     */
    public synchronized void put(String key, Serializable value) {
        File file = fileOf(key);
        if (value == null) {
            file.delete();
            return;
        }
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        ObjectOutputStream out = null;
        try {
            out = new ObjectOutputStream(new FileOutputStream(file));
            out.writeObject(value);
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
        } finally {
            close(out);
        }
    }

    /**
     * The object stored under key, or null when there is none or it cannot be read back.
     */
    public synchronized Object getAsObject(String key) {
        File file = fileOf(key);
        if (!file.exists()) {
            return null;
        }
        ObjectInputStream in = null;
        FileInputStream fileIn = null;
        try {
            fileIn = new FileInputStream(file);
            in = new ObjectInputStream(fileIn);
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        } finally {
            close(in);
            close(fileIn);
        }
    }

    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
