/*
 * Robolectric tests of the rating dialog shown over an AboutActivity. Each test starts with
 * cleared preferences and one showing. The rate helper taps a star, checks the rated flag, the
 * disabled stars and which stars are lit, and then pins the delayed dismissal to exactly 500 ms.
 * The tests check which screen follows a high or a low rating, that each showing is counted, and
 * that closing or stopping the activity during the pause starts nothing and does not throw.
 */
package com.free.vpn.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import com.blankj.utilcode.util.SPUtils;
import com.free.vpn.common.more.AboutActivity;
import com.free.vpn.common.more.feedback.FeedbackActivity;
import com.free.vpn.core.prefs.PrefKeys;
import com.free.vpn.fastvpn.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FiveStarDialogFragmentTest {
    /**
     * Star view ids indexed from zero, so STARS[stars - 1] is the star for a rating of stars; rate
     * expects a rating from 1 to 5.
     */
    private static final int[] STARS = {R.id.one_call_result_imageView, R.id.two_call_result_imageView,
            R.id.three_call_result_imageView, R.id.four_call_result_imageView, R.id.five_call_result_imageView};

    private ActivityController<AboutActivity> controller;
    private AboutActivity activity;
    private SPUtils prefs;
    private FiveStarDialogFragment dialog;

    @Before public void showDialog() {
        controller = Robolectric.buildActivity(AboutActivity.class).setup();
        activity = controller.get();
        prefs = SPUtils.getInstance();
        // The library keeps its preferences object, and so what it holds, from one test to the next.
        prefs.clear();
        show();
    }

    private void show() {
        dialog = FiveStarDialogFragment.show(activity, activity.getSupportFragmentManager());
        // Idling runs the pending fragment transaction, so the dialog's view exists before a test
        // touches it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a star and checks what holds at once and 500 ms later; returns the screen then started. */
    private Intent rate(int stars) {
        dialog.getView().findViewById(STARS[stars - 1]).performClick();
        assertTrue(prefs.getBoolean(PrefKeys.RATED, false));
        for (int i = 0; i < 5; i++) {
            ImageView star = dialog.getView().findViewById(STARS[i]);
            assertFalse(star.isEnabled());
            // A star counts as lit when its drawable came from ic_rate_select; after a two-star
            // tap, indexes 0 and 1 must be lit and 2 to 4 must not.
            assertEquals(i < stars, shadowOf(star.getDrawable()).getCreatedFromResId() == R.mipmap.ic_rate_select);
        }
        // Advancing 499 ms and then 1 ms pins the delay to exactly 500 ms: the dialog is still
        // there at 499 ms and gone at 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertTrue(dialog.isAdded());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertFalse(dialog.isAdded());
        // Null if no screen was started during the pause.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test public void fiveStarsOpenTheStorePageWithTheGuide() {
        Intent store = rate(5);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store URL has the same format that RatingGuideToast builds.
        assertEquals("https://play.google.com/store/apps/details?id=com.vpn.super.unlimited.proxy.vpn.free", store.getDataString());
        assertEquals("Please give us five stars", ShadowToast.getTextOfLatestToast());
    }

    @Test public void twoStarsOpenFeedback() {
        Intent feedback = rate(2);
        assertEquals(FeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        // A rating of two leads to the feedback form instead of the store, carried in the extra
        // FeedbackActivity reads.
        assertEquals("https://feedback.example/form", feedback.getStringExtra("key_url_bundle"));
    }

    @Test public void closeDismissesAndEachShowingIsCounted() {
        // Already 1, because the setup showed the dialog once after clearing the preferences.
        assertEquals(1, prefs.getInt(PrefKeys.RATE_COUNT, 0));
        dialog.getView().findViewById(R.id.star_close_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
        // Closing is not rating, so the rated flag stays false.
        assertFalse(prefs.getBoolean(PrefKeys.RATED, false));
        show();
        assertEquals(2, prefs.getInt(PrefKeys.RATE_COUNT, 0));
    }

    @Test public void closingOrLeavingWithinThePauseDoesNotCrash() {
        dialog.getView().findViewById(R.id.five_call_result_imageView).performClick();
        dialog.getView().findViewById(R.id.star_close_btn).performClick();
        // Close is tapped right after a five-star tap, and the full pause must then pass without
        // any screen being started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(shadowOf(activity).getNextStartedActivity());
        show();
        dialog.getView().findViewById(R.id.one_call_result_imageView).performClick();
        // The activity stops before the delay runs out; the delayed step must still leave the
        // dialog removed without throwing.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(dialog.isAdded());
    }
}
