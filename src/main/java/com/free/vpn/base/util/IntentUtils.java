/*
 * Starts an activity from any Context by handing the intent straight to Context.startActivity.
 */
package com.free.vpn.base.util;

import android.content.Context;
import android.content.Intent;

public class IntentUtils {
    public static void startActivity(Context context, Intent intent) {
        context.startActivity(intent);
    }
}
