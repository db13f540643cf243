/*
 * Starts the web-view screen for a feedback form URL; WebViewActivity.onCreate then loads the page
 * from the extra set here.
 */
package com.free.vpn.common.more.feedback;

import android.content.Context;
import android.content.Intent;

import com.free.vpn.base.util.IntentUtils;
import com.free.vpn.common.webview.WebViewActivity;

/**
 * Shows the feedback form.
 */
public class FeedbackActivity extends WebViewActivity {
    public static void openFeedback(Context context, String url) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        // This key must match the one WebViewActivity reads in onCreate, or that screen gets null
        // instead of the URL.
        intent.putExtra("key_url_bundle", url);
        // The caller may pass the application, which can start an activity only in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        IntentUtils.startActivity(context, intent);
    }
}
