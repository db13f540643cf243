/*
 * Builds share links from a source token and an optional tag. Because enabled is a constant true,
 * the store URL is never returned.
 */
package com.free.vpn.common.more.share;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShareUtils {
    /**
     * This field is public and not final, so reassigning it changes every link built afterwards.
     */
    public static String shareHost = "share.example";

    public static final String PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=com.vpn.super.unlimited.proxy.vpn.free";

    public static @NonNull String getShareUrl(@NonNull Context context, @NonNull String source) {
        return getShareUrlWithTag(context, source, null);
    }

    private static final boolean enabled = true;

    public static @NonNull String getShareUrlWithTag(@NonNull Context context, @NonNull String source, @Nullable String tag) {
        // A null or empty tag adds nothing. For example, source "menu" with tag "top" gives
        // "menu_top", and with no tag it gives "menu".
        String token = source + (TextUtils.isEmpty(tag) ? "" : "_" + tag);
        return enabled ? "https://" + shareHost + "/" + token : PLAY_STORE_URL;
    }

}
