/*
 * Robolectric checks of the info screens. Each test builds a real activity and triggers a click or
 * a static opener. It reads the intent that the activity's shadow captured, because no screen
 * actually starts. Where needed, it then builds the target activity from that intent and checks
 * which URL its WebView was asked to load.
 */
package com.free.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.free.vpn.common.more.AboutActivity;
import com.free.vpn.common.more.PrivacyInfoActivity;
import com.free.vpn.common.more.feedback.FeedbackActivity;
import com.free.vpn.common.more.share.ShareUtils;
import com.free.vpn.fastvpn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Test public void aboutShowsVersionAndOpensStorePageAndPrivacyPolicy() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("About", about.getTitle().toString());
        // The expected text ends in a space, so the label must match exactly, trailing space
        // included.
        assertEquals("Release 21.0 ", ((TextView) about.findViewById(R.id.about_app_version_tv)).getText().toString());

        about.findViewById(R.id.about_check_for_updates_layout).performClick();
        // getNextStartedActivity takes the oldest intent not yet read, so each click is checked in
        // the order it fired.
        Intent update = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, update.getAction());
        assertEquals(ShareUtils.PLAY_STORE_URL, update.getDataString());

        about.findViewById(R.id.tv_about_privacy_policy).performClick();
        Intent privacy = shadowOf(about).getNextStartedActivity();
        assertEquals(PrivacyInfoActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals(PrivacyInfoActivity.PRIVACY_URL, privacy.getStringExtra("key_url_bundle"));
    }

    @Test public void privacyPolicyLoadsItsUrlUnderItsTitle() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // A URL other than PRIVACY_URL shows that the opener passes its argument through rather
        // than a fixed address.
        PrivacyInfoActivity.openPrivacyInfo(about, "https://privacy.example/other.html");
        Intent intent = shadowOf(about).getNextStartedActivity();
        PrivacyInfoActivity privacy = Robolectric.buildActivity(PrivacyInfoActivity.class, intent).setup().get();
        assertEquals("Privacy policy", privacy.getTitle().toString());
        assertEquals("https://privacy.example/other.html", loadedUrl(privacy));
    }

    @Test public void feedbackStartsFromTheApplicationAndLoadsItsForm() {
        Application app = RuntimeEnvironment.getApplication();
        FeedbackActivity.openFeedback(app, "https://feedback.example/form");
        // The intent is read from the application's shadow, because the application started it;
        // the next line requires the new-task flag that this needs.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
        assertEquals("https://feedback.example/form", loadedUrl(feedback));
    }

    private static String loadedUrl(Activity activity) {
        // Relies on WebViewActivity setting a bare WebView as the content view, which makes it the
        // first child of the content frame.
        WebView webView = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The shadow only records the URL passed to loadUrl; no page is fetched.
        return shadowOf(webView).getLastLoadedUrl();
    }
}
