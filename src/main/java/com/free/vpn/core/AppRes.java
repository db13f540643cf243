package com.free.vpn.core;

import com.free.vpn.fastvpn.R;

/**
 * The app's resource ids under the names the screens use.
 */
public final class AppRes {
    public static final class StringRes {
        public static final int about_title = R.string.about_title;
        public static final int privacy_policy = R.string.privacy_policy;
    }

    public static final class IdRes {
        public static final int about_app_version_tv = R.id.about_app_version_tv;
        public static final int about_check_for_updates_layout = R.id.about_check_for_updates_layout;
        public static final int tv_about_privacy_policy = R.id.tv_about_privacy_policy;
    }

    public static final class LayoutRes {
        public static final int activity_about = R.layout.activity_about;
    }
}
