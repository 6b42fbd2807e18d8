/*
 * Each connectivity broadcast reads the active network from ConnectivityManager and passes the
 * result, connected or not, to one static listener. The context comes from MyApp.getInstance(), so
 * MyApp.onCreate must have run first. MyApp.setConnectivityListner replaces the listener, so only
 * the last one set is told.
 */
package com.melnotor.scholarship8.Adapter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells the registered listener whether the network is connected whenever connectivity changes.
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    /**
     * Static and shared by every receiver instance; while it is null, broadcasts are dropped.
     */
    public static ConnectivityReceiverListner connectivityReceiverListner;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (connectivityReceiverListner != null) {
            connectivityReceiverListner.onNetworkConnectionChanged(isconnected());
        }
    }

    public static boolean isconnected() {
        ConnectivityManager cm = (ConnectivityManager) MyApp.getInstance().getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // No active network counts as disconnected, and so does a network that exists but is not
        // yet connected.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public interface ConnectivityReceiverListner {
        void onNetworkConnectionChanged(boolean isconnected);
    }
}
