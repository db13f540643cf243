/*
 * Preference key constants; the rating dialog tests read both of them through SPUtils.
 */
package com.free.vpn.core.prefs;

/**
 * Keys of the app's preferences.
 */
public final class PrefKeys {
    public static final String RATED = "key_rated";
    public static final String RATE_COUNT = "key_rate_count";
}
