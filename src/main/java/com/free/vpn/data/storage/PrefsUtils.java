/*
 * Stores a Boolean in the default SPUtils preferences, the same store the tests read PrefKeys
 * values from.
 */
package com.free.vpn.data.storage;

import com.blankj.utilcode.util.SPUtils;

/**
 * Writes to the preferences that the rating count is kept in too.
 */
public class PrefsUtils {
    public static void put(String key, Boolean value) {
        SPUtils.getInstance().put(key, value);
    }
}
