/*
 * Returns its input unchanged, so one call both checks and assigns a required string argument.
 */
package com.ms.sdk.plugin.login.ledou.util;

import android.text.TextUtils;

/**
 * 参数判空
 */
public class CheckNullUtil {

    // The value itself, or IllegalArgumentException(message) when it is null or empty.
    public static String checkNotEmpty(String value, String message) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }
}
