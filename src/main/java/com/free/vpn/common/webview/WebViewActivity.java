/*
 * Makes a WebView in code and sets it as the whole content view, lets a subclass set its title,
 * then loads the URL from the intent.
 */
package com.free.vpn.common.webview;

import android.os.Bundle;
import android.webkit.WebView;

import com.free.vpn.common.ui.ToolbarCommonActivity;

/**
 * Shows the page whose URL the starting intent carries under "key_url_bundle".
 */
public class WebViewActivity extends ToolbarCommonActivity {
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        // Called after the content view is set and before loadUrl, so a subclass title is already
        // in place when the page starts loading.
        applyPrivacyTitle();
        // If the intent has no such extra, getStringExtra gives null here.
        webView.loadUrl(getIntent().getStringExtra("key_url_bundle"));
    }

    /**
     * Called once the screen is created; a subclass sets its own title here, the base keeps the label.
     */
    public void applyPrivacyTitle() {
    }
}
