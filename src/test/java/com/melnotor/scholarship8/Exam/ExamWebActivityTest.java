/*
 * Robolectric tests of ExamWebActivity, started with a form URL, an exam type and an image.
 * Robolectric's WebView loads nothing, so the tests call its WebViewClient by hand, and
 * onPageFinished starts the countdown shown in textView. The countdown is 15 minutes for types s
 * and m and 10 for t. At zero the screen starts ExamActivity1 with CLEAR_TOP and the image, then
 * finishes. Further tests cover destroying the screen, intent: links and load errors.
 */
package com.melnotor.scholarship8.Exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melnotor.scholarship8.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ExamWebActivityTest {
    private static final String FORM = "https://docs.google.com/forms/d/e/FORM/viewform";
    /**
     * This URL is only carried through the extras and compared on return; nothing fetches it.
     */
    private static final String IMAGE = "http://127.0.0.1/exam.png";

    private ActivityController<ExamWebActivity> controller(String examtype) {
        return Robolectric.buildActivity(ExamWebActivity.class, new Intent()
                .putExtra("weburl", FORM).putExtra("examtype", examtype).putExtra("image2", IMAGE)).setup();
    }

    private ExamWebActivity start(String examtype) {
        return controller(examtype).get();
    }

    private WebViewClient client(ExamWebActivity activity) {
        return shadowOf(activity.webView).getWebViewClient();
    }

    /** Reports the page loaded, then runs the main looper's tasks up to the timer's first tick. */
    private void finishPage(ExamWebActivity activity) {
        client(activity).onPageFinished(activity.webView, FORM);
        // Runs at most 100 tasks and stops as soon as text appears, so later ticks stay queued and
        // the first value read is the full time.
        for (int task = 0; task < 100 && activity.textView.getText().length() == 0; task++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    /** The timer shows hh:mm:ss within a second of the given time: the host's frames come first. */
    private void assertShows(int seconds, ExamWebActivity activity) {
        String shown = activity.textView.getText().toString();
        assertTrue(shown, shown.matches("\\d\\d:\\d\\d:\\d\\d"));
        // Converts hh:mm:ss to seconds; for example, 00:13:59 gives 0*3600 + 13*60 + 59 = 839.
        int left = Integer.parseInt(shown.substring(0, 2)) * 3600
                + Integer.parseInt(shown.substring(3, 5)) * 60 + Integer.parseInt(shown.substring(6));
        assertTrue(shown, left == seconds || left == seconds - 1);
    }

    @Test
    public void loadsTheFormThenCountsDownAndReturnsToTheExams() {
        ExamWebActivity activity = start("s");
        assertEquals(FORM, shadowOf(activity.webView).getLastLoadedUrl());
        TestSupport.assertBannerLoaded(activity);
        // The countdown starts only in onPageFinished, so the text is still empty here.
        assertEquals("", activity.textView.getText().toString());

        finishPage(activity);
        assertShows(15 * 60, activity);
        // Advancing the looper's clock 61 s runs the ticks, leaving 900 - 61 = 839 seconds, shown
        // as 00:13:59.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertShows(15 * 60 - 61, activity);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Fourteen more minutes bring the total to 15:01, past the 15 minutes, so the return has
        // been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(14));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExamActivity1.class.getName(), intent.getComponent().getClassName());
        assertEquals(IMAGE, intent.getStringExtra("image2"));
        // Masking keeps the check true whatever other flags the intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leavingTheExamStopsItsCountdown() {
        ActivityController<ExamWebActivity> controller = controller("t");
        finishPage(controller.get());
        // Destroying the screen must cancel its timer: 11 minutes pass the 10 of a teacher test,
        // yet nothing is started.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void eachExamTypeHasItsTime() {
        ExamWebActivity teacher = start("t");
        finishPage(teacher);
        assertShows(10 * 60, teacher);
        ExamWebActivity medium = start("m");
        finishPage(medium);
        assertShows(15 * 60, medium);
    }

    @Test
    public void linksAreFollowedInTheWebViewOrHandedOn() {
        ExamWebActivity activity = start("t");
        WebView view = activity.webView;
        // With scheme https, the decoded browser_fallback_url is loaded in the WebView itself.
        assertTrue(client(activity).shouldOverrideUrlLoading(view,
                "intent://example.com/form#Intent;scheme=https;S.browser_fallback_url=https%3A%2F%2Fexample.com%2Fweb;end"));
        assertEquals("https://example.com/web", shadowOf(view).getLastLoadedUrl());

        // With scheme noapp, the fallback is handed on as an ACTION_VIEW intent instead.
        assertTrue(client(activity).shouldOverrideUrlLoading(view,
                "intent://scan/#Intent;scheme=noapp;S.browser_fallback_url=https%3A%2F%2Fexample.com%2Fget;end"));
        TestSupport.assertViews("https://example.com/get", activity);
        // Without a fallback nothing is started, yet the link is still reported as handled.
        assertTrue(client(activity).shouldOverrideUrlLoading(view, "intent://scan/#Intent;scheme=noapp;end"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A plain https link also returns true and is loaded by the view itself.
        assertTrue(client(activity).shouldOverrideUrlLoading(view, "https://example.com/next"));
        assertEquals("https://example.com/next", shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void aLoadErrorShowsAToast() {
        ExamWebActivity activity = start("m");
        client(activity).onReceivedError(activity.webView, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", FORM);
        // The toast joins "Error" and the description with no space between them.
        assertEquals("Errornet::ERR_NAME_NOT_RESOLVED", ShadowToast.getTextOfLatestToast());
    }
}
