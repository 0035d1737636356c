/*
 * Initializes process-wide libraries once, when the application process starts and before any
 * activity runs: the Firebase client gets the Android context, the download library is set up, and
 * the Mobile Ads SDK starts and logs its initialization status when done.
 */
package com.sd.snakevideostatusmaker;

import android.app.Application;
import android.util.Log;

import com.downloader.PRDownloader;
import com.firebase.client.Firebase;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class FireApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Firebase.setAndroidContext(this);
        PRDownloader.initialize(getApplicationContext());
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Log.d("SSSS", "InitializationStatus: " + initializationStatus.toString());
            }
        });
    }
}
