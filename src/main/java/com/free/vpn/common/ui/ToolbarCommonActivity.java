package com.free.vpn.common.ui;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of the app's screens: a FragmentActivity, so dialogs can be shown through its fragment manager;
 * setTitle shows in the platform action bar.
 */
public class ToolbarCommonActivity extends FragmentActivity {
}
