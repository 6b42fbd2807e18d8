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

@RunWith(RobolectricTestRunner.class)
public class OnlineActivityTest {
    private final int day = TestSupport.day();

    @Test
    public void aSubjectOpensTodaysFormInWebActivity() throws Exception {
        OnlineActivity activity = Robolectric.setupActivity(OnlineActivity.class);
        assertEquals("आजच्या ऑनलाईन टेस्ट", activity.getSupportActionBar().getTitle().toString());
        TestSupport.assertBannerLoaded(activity);
        TestSupport.noAdLoaded(activity);

        Intent intent = null;
        // The English and Maths lists are shorter than a month: from their length on they wrap.
        for (int id : new int[] {R.id.englishtest, R.id.ganittest, R.id.marathitest, R.id.hindi}) {
            activity.findViewById(id).performClick();
            intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(activity.urlList[day % activity.urlList.length], intent.getStringExtra("weburl"));
        }
        assertEquals(32, activity.urlList.length);
        assertEquals(activity.urlList[day], intent.getStringExtra("weburl"));

        WebView page = Robolectric.buildActivity(WebActivity.class, intent).setup().get().findViewById(R.id.webView);
        assertEquals(activity.urlList[day], shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void withAnAdLoadedTheFormOpensOnceItHasClosed() throws Exception {
        OnlineActivity activity = Robolectric.setupActivity(OnlineActivity.class);
        activity.findViewById(R.id.marathitest).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(activity.urlList[day], intent.getStringExtra("weburl"));
        assertTrue("the next ad is requested", TestSupport.interstitial(activity).isLoaded());
    }
}
