/*
 * An empty DialogFragment subclass that adds nothing to the AndroidX class.
 */
package com.free.vpn.base.widget;

import androidx.fragment.app.DialogFragment;

public class BaseDialogFragment extends DialogFragment {
}
