/*
 * Drives the diwali_abhyas screen under Robolectric and checks what it shows and starts: the date
 * heading, the ad setup, the web form for today's entry in urlList, the developer page, and the
 * exam banner read from a JSON database file. Each test first sets up what it needs, such as an
 * image server or a database file named by the firebase.database system property. It then starts
 * the activity and idles the main looper so posted work, like database callbacks and ad close
 * reports, runs before the asserts.
 */
package com.melnotor.scholarship8.diwali;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.firebase.database.DatabaseReference;
import com.melnotor.scholarship8.R;
import com.melnotor.scholarship8.TestSupport;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DiwaliAbhyasTest {
    /**
     * Serves both as the day in the expected date text and as the index into urlList, so day 5
     * expects "05 नोव्हेंबर 2020" through the %02d padding and urlList[5] as the URL.
     */
    private final int day = TestSupport.day();
    private HttpServer server;

    @Before
    public void setUp() {
        TestSupport.createPicassoProvider();
    }

    @After
    public void tearDown() {
        // Clearing the property keeps one test's database from reaching the next, so a test that
        // never calls database() gets the unreadable case.
        System.clearProperty("firebase.database");
        if (server != null) {
            server.stop(0);
        }
    }

    private diwali_abhyas start() {
        diwali_abhyas activity = Robolectric.setupActivity(diwali_abhyas.class);
        // Database reads and ad callbacks are posted to the main looper, so without this idle the
        // banner and toast state would not be applied yet.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Must run before start(), because the listener reads the file only when its posted callback
     * runs during the idle.
     */
    private void database(String json) throws Exception {
        File file = File.createTempFile("database", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        System.setProperty("firebase.database", file.getPath());
    }

    @Test
    public void aSubjectOpensTodaysFormInWebActivityDiwali() throws Exception {
        diwali_abhyas activity = start();
        assertEquals(String.format("%02d नोव्हेंबर 2020", day),
                ((TextView) activity.findViewById(R.id.diwali_date)).getText().toString());
        TestSupport.assertBannerLoaded(activity);
        TestSupport.noAdLoaded(activity);

        activity.findViewById(R.id.dbhugol).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivityDiwali.class.getName(), intent.getComponent().getClassName());
        assertEquals(activity.urlList[day], intent.getStringExtra("weburl"));

        WebView page = Robolectric.buildActivity(WebActivityDiwali.class, intent).setup().get().findViewById(R.id.webView);
        assertEquals(activity.urlList[day], shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void withAnAdLoadedTheFormOpensOnceItHasClosed() throws Exception {
        diwali_abhyas activity = start();
        activity.findViewById(R.id.dscience).performClick();
        // With an interstitial ready, the click shows it and nothing starts until the posted close
        // report runs on the next idle.
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivityDiwali.class.getName(), intent.getComponent().getClassName());
        assertEquals(activity.urlList[day], intent.getStringExtra("weburl"));
        // show() clears the loaded flag, so seeing it set again means a new ad was requested after
        // the close.
        assertTrue("the next ad is requested", TestSupport.interstitial(activity).isLoaded());
    }

    @Test
    public void moreAppsOpensTheDeveloperPage() {
        diwali_abhyas activity = start();
        activity.findViewById(R.id.dapps).performClick();
        TestSupport.assertViews("https://play.google.com/store/apps/developer?id=sample_developer", activity);
    }

    @Test
    public void theBannerShowsTheExamWhenToggledOn() throws Exception {
        server = TestSupport.serve(Collections.singletonMap("/exam.png", TestSupport.png()));
        database("{\"exam\": {\"toggle\": 1, \"imageurl\": \"" + TestSupport.url(server, "/exam.png")
                + "\", \"testname\": \"शिष्यवृत्ती\"}}");
        diwali_abhyas activity = start();
        // The image comes over HTTP from the local server, so one idle may not be enough and this
        // polls until a drawable is set.
        TestSupport.runUntil(() -> activity.imageView.getDrawable() != null);
        assertEquals(View.VISIBLE, activity.imageView.getVisibility());
        assertEquals(View.VISIBLE, activity.testnameView.getVisibility());
        assertEquals("शिष्यवृत्ती", activity.testnameView.getText().toString());
    }

    @Test
    public void theBannerIsGoneWhenToggledOff() throws Exception {
        database("{\"exam\": {\"toggle\": 0}}");
        diwali_abhyas activity = start();
        assertEquals(View.GONE, activity.imageView.getVisibility());
        assertEquals(View.GONE, activity.testnameView.getVisibility());
    }

    /** The listeners that the database client holds. */
    private static int listeners() throws ReflectiveOperationException {
        // The list is static and shared across tests, so the checks below compare against the
        // count taken before, not zero.
        Field field = DatabaseReference.class.getDeclaredField("listeners");
        field.setAccessible(true);
        return ((List<?>) field.get(null)).size();
    }

    @Test
    public void theScreenHoldsItsDatabaseListenerOnlyWhileStarted() throws Exception {
        int before = listeners();
        ActivityController<diwali_abhyas> controller = Robolectric.buildActivity(diwali_abhyas.class).setup();
        // Two full stop and restart cycles must still leave exactly one more listener, so a
        // listener added on each start must be removed on each stop.
        controller.pause().stop().restart().resume().pause().stop().restart().resume();
        assertEquals(before + 1, listeners());
        controller.pause().stop().destroy();
        assertEquals(before, listeners());
    }

    @Test
    public void anUnreadableDatabaseShowsAToast() {
        // No database file is set here, so the read fails, the listener gets onCancelled, and the
        // test expects the toast while the image view stays visible.
        diwali_abhyas activity = start();
        assertEquals("Opsss.... Something is wrong", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.imageView.getVisibility());
    }
}
