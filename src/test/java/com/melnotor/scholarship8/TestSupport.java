package com.melnotor.scholarship8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/** What the screens' tests share: the host's steps, a loopback server and the ad in use. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Robolectric creates no provider from the manifest; Android would create Picasso's. */
    public static void createPicassoProvider() {
        Robolectric.setupContentProvider(PicassoProvider.class, "com.melnotor.scholarship8.com.squareup.picasso");
    }

    /** Runs the main looper until done holds, for replies that come from other threads. */
    public static void runUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.nanoTime() + 10_000_000_000L;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (done.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.nanoTime() < end);
            Thread.sleep(10);
        }
    }

    /** A server on loopback that answers each path with its body, and any other with 404. */
    public static HttpServer serve(Map<String, byte[]> bodies) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = bodies.get(exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        return server;
    }

    public static String url(HttpServer server, String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    public static byte[] png() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    /** The day of the month, read as the screens read it. */
    public static int day() {
        return Integer.parseInt(new SimpleDateFormat("dd").format(Calendar.getInstance().getTime()));
    }

    private static Field interstitialField(Activity activity) throws NoSuchFieldException {
        Field field = activity.getClass().getDeclaredField("mInterstitialAd");
        field.setAccessible(true);
        return field;
    }

    public static InterstitialAd interstitial(Activity activity) throws ReflectiveOperationException {
        return (InterstitialAd) interstitialField(activity).get(activity);
    }

    /** Gives the screen an interstitial that has not loaded, as while the first one is on its way. */
    public static void noAdLoaded(Activity activity) throws ReflectiveOperationException {
        interstitialField(activity).set(activity, new InterstitialAd(activity));
    }

    /** The screen's next started activity views the given page, as a link handed to another app. */
    public static void assertViews(String page, Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(page, intent.getDataString());
    }

    public static void assertBannerLoaded(Activity activity) {
        AdView banner = activity.findViewById(R.id.adView);
        assertEquals("Ad", ((TextView) banner.getChildAt(0)).getText().toString());
    }
}
