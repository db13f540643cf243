/*
 * Shows the privacy policy in the web view screen it inherits from. openPrivacyInfo puts the URL
 * into the extras under key_url_bundle and starts this activity through IntentUtils.
 * applyPrivacyTitle sets the privacy title.
 */
package com.free.vpn.common.more;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.free.vpn.base.util.IntentUtils;
import com.free.vpn.common.webview.WebViewActivity;
import com.free.vpn.fastvpn.R;

public class PrivacyInfoActivity extends WebViewActivity {
    public static final String PRIVACY_URL = "https://privacy.example/policy.html";

    public static void openPrivacyInfo(Activity activity, String url) {
        Intent intent = new Intent(activity, PrivacyInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("key_url_bundle", url);
        intent.putExtras(bundle);
        IntentUtils.startActivity(activity, intent);
    }

    @Override public void applyPrivacyTitle() {
        this.setTitle(R.string.privacy_policy);
    }
}
