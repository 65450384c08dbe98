package com.solvetix.utils;

import java.security.SecureRandom;

/**
 * 随机编号
 */
public class IdUtil {
    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final SecureRandom random = new SecureRandom();

    /**
     * A random text of length letters (both cases) and digits, e.g. "a8Kq2ZtP" for 8.
     */
    public static String getCharAndNumr(int length) {
        StringBuilder sb = new StringBuilder(Math.max(length, 0));
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}
