package com.melnotor.scholarship8;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.melnotor.scholarship8.Daily.OnlineActivity;
import com.melnotor.scholarship8.WeBAct.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DailyTest {
    @Test
    public void smoke() {
        OnlineActivity a = Robolectric.setupActivity(OnlineActivity.class);
        assertEquals("आजच्या ऑनलाईन टेस्ट", a.getSupportActionBar().getTitle());
        a.findViewById(R.id.hindi).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        System.out.println(next.getStringExtra("weburl"));
    }
}
