package com.free.vpn.data.storage;

import android.preference.PreferenceManager;

import com.free.vpn.base.app.BaseApplication;

/**
 * Writes to the app's default SharedPreferences.
 */
public class PrefsUtils {
    public static void put(String key, Boolean value) {
        PreferenceManager.getDefaultSharedPreferences(BaseApplication.getInstance()).edit().putBoolean(key, value).apply();
    }
}
