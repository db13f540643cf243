package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Stand-in for a utility library's int preferences, which no served package holds: reads and writes
 * ints in the running application's default SharedPreferences.
 */
public final class q0 {
    private static final q0 INSTANCE = new q0();

    public static q0 i() {
        return INSTANCE;
    }

    public int n(String key, int defValue) {
        return preferences().getInt(key, defValue);
    }

    public void x(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }

    private static SharedPreferences preferences() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return PreferenceManager.getDefaultSharedPreferences((Context) app);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running application", e);
        }
    }
}
