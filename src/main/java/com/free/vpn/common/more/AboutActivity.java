/*
 * Shows the About screen. onCreate inflates the layout first and then calls setupViews. setupViews
 * sets the title and a fixed version label, opens the store listing through IntentUtils when the
 * updates row is tapped, and opens PrivacyInfoActivity with its URL when the privacy row is
 * tapped.
 */
package com.free.vpn.common.more;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.free.vpn.base.util.IntentUtils;
import com.free.vpn.common.more.share.ShareUtils;
import com.free.vpn.common.ui.ToolbarCommonActivity;
import com.free.vpn.fastvpn.R;

public class AboutActivity extends ToolbarCommonActivity {
    private void setupViews() {
        setTitle(R.string.about_title);

        TextView tvAppVersion = findViewById(R.id.about_app_version_tv);
        // The label is a literal and is not read from the package info.
        tvAppVersion.setText("Release 21.0 ");

        findViewById(R.id.about_check_for_updates_layout).setOnClickListener(v -> {
            IntentUtils.startActivity(this, new Intent(Intent.ACTION_VIEW, Uri.parse(ShareUtils.PLAY_STORE_URL)));
        });

        findViewById(R.id.tv_about_privacy_policy).setOnClickListener(v -> {
            PrivacyInfoActivity.openPrivacyInfo(this, PrivacyInfoActivity.PRIVACY_URL);
        });


    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // This must follow setContentView, because findViewById searches the layout that
        // setContentView inflates.
        setupViews();
    }
}
