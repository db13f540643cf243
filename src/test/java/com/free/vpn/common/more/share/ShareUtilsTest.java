/*
 * Checks ShareUtils links under Robolectric: source and tag are joined with an underscore after
 * the base path, and both an empty tag and the tagless call give the source alone.
 */
package com.free.vpn.common.more.share;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShareUtilsTest {
    @Test public void shareLinkCarriesSourceAndTagAsToken() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("https://share.example/menu_top", ShareUtils.getShareUrlWithTag(context, "menu", "top"));
        assertEquals("https://share.example/menu", ShareUtils.getShareUrlWithTag(context, "menu", ""));
        assertEquals("https://share.example/menu", ShareUtils.getShareUrl(context, "menu"));
    }
}
