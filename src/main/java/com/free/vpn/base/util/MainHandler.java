/*
 * getInstance builds the main-looper Handler on its first call and returns that same object
 * afterwards; being synchronized, concurrent first calls still create only one.
 */
package com.free.vpn.base.util;

import android.os.Handler;
import android.os.Looper;

/**
 * One Handler on the main looper.
 */
public final class MainHandler {
    private static Handler handler;

    public static synchronized Handler getInstance() {
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        return handler;
    }
}
