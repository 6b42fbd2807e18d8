package com.melnotor.scholarship8.Adapter;

import android.app.Application;

/**
 * The application. It gives ConnectivityReceiver its context and hands it the screen to notify.
 */
public class MyApp extends Application {

    private static MyApp mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public static synchronized MyApp getInstance() {
        return mInstance;
    }

    public void setConnectivityListner(ConnectivityReceiver.ConnectivityReceiverListner listner) {
        ConnectivityReceiver.connectivityReceiverListner = listner;
    }
}
