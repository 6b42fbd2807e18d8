/*
 * Lists the videos of a playlist whose JSON URL arrives as the "playlisturl" extra, fetching it
 * with one Volley GET and filling videoDetailsArrayList for rvAdapter. A shimmer placeholder runs
 * until the response or its error arrives, and a no-connection view follows the connectivity
 * state. onResume registers a ConnectivityReceiver and makes this activity MyApp's listener, and
 * onPause unregisters the receiver. onNetworkConnectionChanged updates that view and, if the
 * screen started offline, restarts it once a connection appears. Swipe-to-refresh and that restart
 * both work by finishing and relaunching the same intent.
 */
package com.melnotor.scholarship8.Model;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.melnotor.scholarship8.Adapter.ConnectivityReceiver;
import com.melnotor.scholarship8.Adapter.MyApp;
import com.melnotor.scholarship8.Adapter.rvAdapter;
import com.melnotor.scholarship8.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DisplayVideo extends AppCompatActivity
        implements ConnectivityReceiver.ConnectivityReceiverListner {

    RecyclerView rv;

    SwipeRefreshLayout swipeRefreshLayout;
    rvAdapter rvadapter;

    String url;
    /**
     * Created here and shared with rvadapter, so items added in the response callback show up
     * after notifyDataSetChanged.
     */
    ArrayList<VideoDetails> videoDetailsArrayList;
    private ShimmerFrameLayout mShimmerViewContainer;
    /**
     * Set to true in onStart only when the screen starts without a connection, and read in
     * onNetworkConnectionChanged.
     */
    boolean startconnection = false;
    View noconnection;
    ConnectivityReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        final AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.smart_banner_id));
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdView adView2 = findViewById(R.id.adView);
        AdRequest adRequest2 = new AdRequest.Builder().build();
        adView2.loadAd(adRequest2);

        mShimmerViewContainer = findViewById(R.id.shimmer_view_container);

        noconnection = findViewById(R.id.noconnection);
        // Checked once here; later changes arrive through onNetworkConnectionChanged while the
        // receiver is registered.
        checkInternetconnection();

        Bundle extras = getIntent().getExtras();

        url = extras.getString("playlisturl");

        videoDetailsArrayList = new ArrayList<VideoDetails>();
        // The request is sent before rv and rvadapter are assigned below. Volley delivers its
        // response on the main thread, so the callback runs only after onCreate has returned and
        // both fields are set.
        displayvideos();

        rv = findViewById(R.id.rv);
        swipeRefreshLayout = findViewById(R.id.swiperefresh);

        LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
        rv.setLayoutManager(llm);
        rv.setItemAnimator(new DefaultItemAnimator());


        // Receives the same list instance that the response callback fills.
        rvadapter = new rvAdapter(DisplayVideo.this, url, videoDetailsArrayList);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh fetches again by finishing this instance and starting the same intent,
                // so a new activity rebuilds the list from scratch.
                rvadapter.notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(false);

                Intent intent = getIntent();
                finish();
                startActivity(intent);
            }
        });
    }

    /**
     * The result only sets the visibility of the no-connection view; the playlist request is sent
     * either way.
     */
    private void checkInternetconnection() {

        boolean isconnected = ConnectivityReceiver.isconnected();
        showwindow(isconnected);
    }

    private void showwindow(boolean isconnected) {
        if (!isconnected) {
            noconnection.setVisibility(View.VISIBLE);
        } else {
            noconnection.setVisibility(View.GONE);
        }
    }

    private void displayvideos() {
        // Builds a new request queue on each call; the GET runs off the main thread.
        RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                try {
                    // Expected shape: items[].snippet with resourceId.videoId, title and
                    // thumbnails.medium.url. A missing key throws and ends the loop. Items added
                    // before that stay in the list and are shown.
                    JSONObject jsonObject = new JSONObject(s);
                    JSONArray jsonArray = jsonObject.getJSONArray("items");
                    // The adapter is attached only after the body parses and has "items"; if
                    // either fails, rv never gets an adapter and the list stays empty.
                    rv.setAdapter(rvadapter);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject item = jsonArray.getJSONObject(i);
                        JSONObject snippet = item.getJSONObject("snippet");

                        JSONObject resourceId = snippet.getJSONObject("resourceId");
                        JSONObject thumb = snippet.getJSONObject("thumbnails");
                        JSONObject medium = thumb.getJSONObject("medium");

                        String videoId = resourceId.getString("videoId");
                        VideoDetails videoDetails = new VideoDetails();
                        videoDetails.setVideoId(videoId);
                        videoDetails.setTitle(snippet.getString("title"));
                        videoDetails.setUrl(medium.getString("url"));

                        videoDetailsArrayList.add(videoDetails);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs whether or not parsing failed, so any items added before an error still
                // appear.
                rvadapter.notifyDataSetChanged();


                mShimmerViewContainer.stopShimmerAnimation();
                // GONE as well as stopped, so onStart and onResume checks can tell that loading
                // has finished.
                mShimmerViewContainer.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // On a network error, a toast is shown and the shimmer is hidden.
                Toast.makeText(getApplicationContext(), volleyError.getMessage(), Toast.LENGTH_LONG).show();
                mShimmerViewContainer.stopShimmerAnimation();
                mShimmerViewContainer.setVisibility(View.GONE);
            }
        });
        // The request starts here, and one of the two listeners above runs when it completes.
        requestQueue.add(stringRequest);
    }
    @Override
    protected void onStart() {
        // startconnection is set only when the screen starts offline. Only then does a later
        // connectivity change restart it. The shimmer runs again only while it still shows, until
        // the playlist or its error arrives, and not over a list that has loaded.
        if (!ConnectivityReceiver.isconnected()) {
            startconnection = true;
        } else if (mShimmerViewContainer.getVisibility() == View.VISIBLE) {
            mShimmerViewContainer.startShimmerAnimation();
        }
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarted on each resume while online, even after the container has been set to GONE, in
        // which case it is not visible.
        if(ConnectivityReceiver.isconnected())
            mShimmerViewContainer.startShimmerAnimation();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // A new receiver is created and registered on each resume, and onPause unregisters the
        // same one.
        receiver = new ConnectivityReceiver();
        registerReceiver(receiver, intentFilter);
        // Routes connectivity changes from the receiver to onNetworkConnectionChanged on this
        // activity.
        MyApp.getInstance().setConnectivityListner(this);
    }

    @Override
    public void onPause() {
        mShimmerViewContainer.stopShimmerAnimation();
        // onResume registers a new receiver.
        unregisterReceiver(receiver);
        super.onPause();
    }


    @Override
    public void onNetworkConnectionChanged(boolean isconnected) {
        // The no-connection view follows every change, whether or not the screen restarts.
        showwindow(isconnected);
        // For example, if the screen opens offline, onStart sets startconnection, and when the
        // network returns this calls refreshactivity, which relaunches the screen with a
        // connection.
        if (startconnection) {
            refreshactivity(isconnected);
        } else
            startconnection = false;
    }

    /**
     * The isconnected argument is not used.
     */
    private void refreshactivity(boolean isconnected) {

        // Checks the state again, so an event that reports a lost connection leaves the screen as
        // it is.
        if (ConnectivityReceiver.isconnected()) {
            Intent intent = getIntent();
            finish();
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // Closes this screen; onPause has already unregistered the receiver by the time it is
        // destroyed.
        finish();
    }
}
