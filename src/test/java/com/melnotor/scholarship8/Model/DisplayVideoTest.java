/*
 * Robolectric tests of DisplayVideo against a loopback server with four bodies: /playlist holds
 * two videos in a playlist reply's shape, /page holds HTML, /partial holds one full item and one
 * with only a title, and /thumb.png holds a PNG. The tests check the rows and taps, and that the
 * shimmer hides after a reply, a bad body or a refused connection. Offline, the no-connection view
 * must show until a connectivity broadcast restarts the screen once. A swipe to refresh must also
 * restart it with the same playlist URL.
 */
package com.melnotor.scholarship8.Model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melnotor.scholarship8.R;
import com.melnotor.scholarship8.TestSupport;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DisplayVideoTest {
    /**
     * One item: the title, the video id and the medium thumbnail URL, filled into snippet.title,
     * resourceId.videoId and thumbnails.medium.url in that order.
     */
    private static final String VIDEO = "{\"snippet\": {\"title\": \"%s\", \"resourceId\": {\"videoId\": \"%s\"},"
            + " \"thumbnails\": {\"medium\": {\"url\": \"%s\"}}}}";
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        TestSupport.createPicassoProvider();
        // The server gets the map before it is filled and looks paths up per request, so the
        // thumbnail URL, which needs the port, can be built first and put into the playlist body.
        Map<String, byte[]> bodies = new HashMap<>();
        server = TestSupport.serve(bodies);
        String thumb = TestSupport.url(server, "/thumb.png");
        bodies.put("/thumb.png", TestSupport.png());
        bodies.put("/playlist", ("{\"items\": [" + String.format(VIDEO, "First", "vid1", thumb) + ", "
                + String.format(VIDEO, "Second", "vid2", thumb) + "]}").getBytes(StandardCharsets.UTF_8));
        bodies.put("/page", "<html>not a playlist</html>".getBytes(StandardCharsets.UTF_8));
        bodies.put("/partial", ("{\"items\": [" + String.format(VIDEO, "First", "vid1", thumb)
                + ", {\"snippet\": {\"title\": \"No thumbnail\"}}]}").getBytes(StandardCharsets.UTF_8));
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private ActivityController<DisplayVideo> controller(String playlisturl) {
        return Robolectric.buildActivity(DisplayVideo.class, new Intent().putExtra("playlisturl", playlisturl))
                .setup();
    }

    private DisplayVideo start(String playlisturl) {
        return controller(playlisturl).get();
    }

    private static void online(boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi NetworkInfo makes ConnectivityReceiver.isconnected return true; a null
        // active network makes it return false.
        shadowOf(manager).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
                : null);
    }

    private static void assertRestarted(DisplayVideo activity) {
        assertTrue(activity.isFinishing());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DisplayVideo.class.getName(), intent.getComponent().getClassName());
        // The restart must carry the same playlist URL that the screen's url field holds.
        assertEquals(activity.url, intent.getStringExtra("playlisturl"));
    }

    @Test
    public void listsEachVideoWithItsTitleAndThumbnail() throws Exception {
        ActivityController<DisplayVideo> controller = controller(TestSupport.url(server, "/playlist"));
        DisplayVideo activity = controller.get();
        TestSupport.assertBannerLoaded(activity);
        assertEquals(View.GONE, activity.noconnection.getVisibility());
        // Waits for both rows and the second thumbnail, because the reply and the image arrive on
        // other threads.
        TestSupport.runUntil(() -> activity.rv.getChildCount() == 2
                && ((ImageView) activity.rv.getChildAt(1).findViewById(R.id.thumbnail)).getDrawable() != null);
        assertEquals("First", ((TextView) activity.rv.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("Second", ((TextView) activity.rv.getChildAt(1).findViewById(R.id.title)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.shimmer_view_container).getVisibility());

        activity.rv.getChildAt(1).performClick();
        TestSupport.assertViews("https://www.youtube.com/watch?v=vid2", activity);
        // Leaving and returning must not bring the shimmer back once the list has loaded.
        controller.pause().stop().restart().resume();
        assertEquals(View.GONE, activity.findViewById(R.id.shimmer_view_container).getVisibility());
    }

    @Test
    public void aBodyThatIsNotAPlaylistLeavesNoRowsAndStopsTheShimmer() throws Exception {
        DisplayVideo activity = start(TestSupport.url(server, "/page"));
        View shimmer = activity.findViewById(R.id.shimmer_view_container);
        TestSupport.runUntil(() -> shimmer.getVisibility() == View.GONE);
        // A body that fails to parse sets no adapter at all, not an empty one.
        assertNull(activity.rv.getAdapter());
        assertEquals(0, activity.rv.getChildCount());

        DisplayVideo partial = start(TestSupport.url(server, "/partial"));
        // Only the complete item's row is expected, and it must be First.
        TestSupport.runUntil(() -> partial.rv.getChildCount() == 1);
        assertEquals("First", ((TextView) partial.rv.getChildAt(0).findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void aRefusedRequestShowsAToast() throws Exception {
        String playlisturl = TestSupport.url(server, "/playlist");
        // Stopping the server before the screen starts gets the request a refused connection,
        // whose message the toast must contain.
        server.stop(0);
        DisplayVideo activity = start(playlisturl);
        TestSupport.runUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("Connection refused"));
        assertEquals(View.GONE, activity.findViewById(R.id.shimmer_view_container).getVisibility());
    }

    @Test
    public void offlineItShowsNoConnectionAndRestartsWhenTheNetworkIsBack() {
        online(false);
        ActivityController<DisplayVideo> controller = controller(TestSupport.url(server, "/playlist"));
        // The pause and resume pairs check that the offline state holds and starts nothing,
        // however often the screen resumes.
        controller.pause().resume().pause().resume();
        DisplayVideo activity = controller.get();
        assertEquals(View.VISIBLE, activity.noconnection.getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());

        online(true);
        // The broadcast is delivered once the looper idles; the receiver then finds the network
        // connected and tells the listener true.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.noconnection.getVisibility());
        assertRestarted(activity);
        // Exactly one start follows, even though the screen resumed several times before the
        // broadcast.
        assertNull("one restart", shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aSwipeToRefreshRestarts() throws Exception {
        DisplayVideo activity = start(TestSupport.url(server, "/playlist"));
        // Reflection reaches the refresh listener so onRefresh can be called directly, as a
        // finished pull would call it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.swipeRefreshLayout)).onRefresh();
        assertRestarted(activity);
    }
}
