/*
 * Robolectric tests of ExamActivity1. A loopback server serves a small PNG, and its URL is passed
 * as the image2 extra. The screen must show the image and its banner. Each of the three test
 * buttons must start ExamWebActivity with its exam type letter, the matching form and the same
 * image. A loaded interstitial must hold that start until the looper runs, and the five button
 * must view the developer page.
 */
package com.melnotor.scholarship8.Exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.melnotor.scholarship8.R;
import com.melnotor.scholarship8.TestSupport;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ExamActivity1Test {
    private HttpServer server;
    private String image;

    @Before
    public void setUp() throws Exception {
        // Picasso needs its provider, and the context it supplies, before the screen loads the
        // image.
        TestSupport.createPicassoProvider();
        // Binding to port 0 lets the system pick a free port; url reads it back, so each test gets
        // its own address.
        server = TestSupport.serve(Collections.singletonMap("/exam.png", TestSupport.png()));
        image = TestSupport.url(server, "/exam.png");
    }

    @After
    public void tearDown() {
        // A delay of 0 stops the server at once, freeing the port before the next test.
        server.stop(0);
    }

    private ExamActivity1 start() {
        return Robolectric.buildActivity(ExamActivity1.class,
                new Intent().putExtra("image2", image)).setup().get();
    }

    private void assertOpensExam(ExamActivity1 activity, String examtype, String form) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExamWebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(examtype, intent.getStringExtra("examtype"));
        // Only the path part that tells the primary, medium and teacher forms apart is checked.
        assertTrue(intent.getStringExtra("weburl").contains(form));
        // The image travels on so the exam screen can hand it back when it returns here.
        assertEquals(image, intent.getStringExtra("image2"));
    }

    @Test
    public void showsTheImageAndOpensEachTest() throws Exception {
        ExamActivity1 activity = start();
        // The image arrives on another thread, so the looper runs until Picasso has set the
        // drawable.
        TestSupport.runUntil(() -> activity.imageView2.getDrawable() != null);
        TestSupport.assertBannerLoaded(activity);
        TestSupport.noAdLoaded(activity);

        activity.findViewById(R.id.primarytest).performClick();
        assertOpensExam(activity, "s", "_PRIMARY/");
        activity.findViewById(R.id.mediumtest).performClick();
        assertOpensExam(activity, "m", "_MEDIUM/");
        activity.findViewById(R.id.teachertest).performClick();
        assertOpensExam(activity, "t", "_TEACHER/");
    }

    @Test
    public void withAnAdLoadedTheTestOpensOnceItHasClosed() throws Exception {
        ExamActivity1 activity = start();
        activity.findViewById(R.id.teachertest).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idle();
        assertOpensExam(activity, "t", "_TEACHER/");
        assertTrue("the next ad is requested", TestSupport.interstitial(activity).isLoaded());
    }

    @Test
    public void fiveOpensTheDeveloperPage() {
        ExamActivity1 activity = start();
        activity.findViewById(R.id.five).performClick();
        TestSupport.assertViews("https://play.google.com/store/apps/developer?id=example_developer", activity);
    }
}
