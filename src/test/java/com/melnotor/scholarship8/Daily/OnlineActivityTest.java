/*
 * Robolectric tests of OnlineActivity. Each subject button must start WebActivity with the form
 * that urlList holds at the day of the month, and the shorter English and Maths lists wrap.
 * WebActivity must then load that form with JavaScript on. With the interstitial swapped for an
 * unloaded one, the form starts at once. With a loaded ad, the start happens only after the main
 * looper runs.
 */
package com.melnotor.scholarship8.Daily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.melnotor.scholarship8.R;
import com.melnotor.scholarship8.TestSupport;
import com.melnotor.scholarship8.WeBAct.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class OnlineActivityTest {
    /**
     * The day of the month, 1 to 31, formatted with the pattern dd as the screen does.
     */
    private final int day = TestSupport.day();

    @Test
    public void aSubjectOpensTodaysFormInWebActivity() throws Exception {
        OnlineActivity activity = Robolectric.setupActivity(OnlineActivity.class);
        assertEquals("आजच्या ऑनलाईन टेस्ट", activity.getSupportActionBar().getTitle().toString());
        TestSupport.assertBannerLoaded(activity);
        // Swapping in an unloaded interstitial makes a click start the form at once instead of
        // waiting for an ad.
        TestSupport.noAdLoaded(activity);

        Intent intent = null;
        // The English and Maths lists are shorter than a month: from their length on they wrap.
        for (int id : new int[] {R.id.englishtest, R.id.ganittest, R.id.marathitest, R.id.hindi}) {
            activity.findViewById(id).performClick();
            intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
            // urlList changes with each subject clicked, so the expected index is day modulo that
            // list's length; for example, day 15 in a 32-entry list gives index 15.
            assertEquals(activity.urlList[day % activity.urlList.length], intent.getStringExtra("weburl"));
        }
        // After the last click the list has 32 entries, so any day up to 31 indexes it directly
        // with no wrap.
        assertEquals(32, activity.urlList.length);
        assertEquals(activity.urlList[day], intent.getStringExtra("weburl"));

        // WebActivity is started from the very intent the screen sent, so the page it loads is
        // that intent's weburl extra.
        WebView page = Robolectric.buildActivity(WebActivity.class, intent).setup().get().findViewById(R.id.webView);
        assertEquals(activity.urlList[day], shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void onThe28thTheEnglishAndMathsListsWrapToTheirStart() throws Exception {
        OnlineActivity activity = Robolectric.setupActivity(OnlineActivity.class);
        TestSupport.noAdLoaded(activity);
        TimeZone zone = TimeZone.getDefault();
        try {
            // A zone in which it is now noon on the 28th, past the ends of the two lists.
            Calendar the28th = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            // Before the 5th, the test uses the previous month's 28th to keep the offset within
            // the int cast. From the 1st, this month's 28th is about 27 days ahead, past the
            // roughly 24.8 days an int of milliseconds holds; last month's 28th is only a few days
            // back.
            if (the28th.get(Calendar.DAY_OF_MONTH) < 5) {
                the28th.add(Calendar.MONTH, -1);
            }
            the28th.set(Calendar.DAY_OF_MONTH, 28);
            the28th.set(Calendar.HOUR_OF_DAY, 12);
            // A default zone whose offset equals the gap from now to that instant makes local time
            // read about noon on the 28th, without touching the clock.
            TimeZone.setDefault(new SimpleTimeZone((int) (the28th.getTimeInMillis() - System.currentTimeMillis()), "28th"));
            activity.findViewById(R.id.englishtest).performClick();
            // The expected indexes 0 and 4 are 28 modulo the English and Maths list lengths.
            assertEquals(activity.urlList[0], shadowOf(activity).getNextStartedActivity().getStringExtra("weburl"));
            activity.findViewById(R.id.ganittest).performClick();
            assertEquals(activity.urlList[4], shadowOf(activity).getNextStartedActivity().getStringExtra("weburl"));
        } finally {
            // Restores the zone even when an assertion fails, so later tests in the same JVM read
            // the real date.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void withAnAdLoadedTheFormOpensOnceItHasClosed() throws Exception {
        OnlineActivity activity = Robolectric.setupActivity(OnlineActivity.class);
        activity.findViewById(R.id.marathitest).performClick();
        // Nothing has started yet because the loaded ad is shown first; idling the looper lets the
        // form's start follow.
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(activity.urlList[day], intent.getStringExtra("weburl"));
        // The field now holds a loaded ad, the one requested for the next click.
        assertTrue("the next ad is requested", TestSupport.interstitial(activity).isLoaded());
    }
}
