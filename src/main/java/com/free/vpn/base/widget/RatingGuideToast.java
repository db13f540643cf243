/*
 * Builds a Play Store details URL from the package name and opens it with a view intent through
 * IntentUtils, then shows a short toast.
 */
package com.free.vpn.base.widget;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.free.vpn.base.util.IntentUtils;
import com.free.vpn.fastvpn.R;

/**
 * Sends the user to an app's store page with a toast asking for five stars.
 */
public class RatingGuideToast {
    public static void go(Activity activity, String packageName) {
        Uri storePage = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
        IntentUtils.startActivity(activity, new Intent(Intent.ACTION_VIEW, storePage));
        // The toast is shown after the intent is sent and uses the activity as its context; its
        // text comes from the rate_guide resource.
        Toast.makeText(activity, R.string.rate_guide, Toast.LENGTH_SHORT).show();
    }
}
