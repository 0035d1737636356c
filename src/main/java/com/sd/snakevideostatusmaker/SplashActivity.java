/*
 * Decides at launch whether the device has an active network and routes on that. With a network it
 * starts the interstitial, native and banner preloads and then opens StartActivity; without one it
 * opens InternetErrorActivity. Either way the splash finishes, so Back does not return to it. It
 * also holds, as public statics, the ad unit ids and the network flag that other screens read.
 */
package com.sd.snakevideostatusmaker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;

import com.downloader.PRDownloader;
import com.firebase.client.Firebase;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.sd.snakevideostatusmaker.AdsApiCalling.AdsModel;
import com.sd.snakevideostatusmaker.AdsPreloads.AdBannerGD;
import com.sd.snakevideostatusmaker.AdsPreloads.AdInterGD;
import com.sd.snakevideostatusmaker.AdsPreloads.AdNativeGD;

import java.util.List;

/**
 * Entry screen. It checks connectivity, starts the ad preloads, then moves to StartActivity or
 * InternetErrorActivity.
 */
public class SplashActivity extends Activity {
    /**
     * Other activities read these when they build ads; HashTagCopyActivity and MainActivity, for
     * example, use banner_id for the banners they create in code.
     */
    public static String banner_id = "YOUR_BANNER_AD_UNIT_ID";
    public static String native_ads_id = "YOUR_NATIVE_AD_UNIT_ID";
    public static String interstitial_ads_id = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static  String AdsTime = "10";
    Firebase mRef;
    List<AdsModel> ads_list;
    /**
     * Being static, the flag lasts for the whole process and reflects only the check made in the
     * most recent splash onCreate.
     */
    public static  boolean network;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);
        PRDownloader.initialize(getApplicationContext());
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Log.d("SSSS", "InitializationStatus: " + initializationStatus.toString());
            }
        });
        ConnectivityManager cm =
                (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);

        // The check only tests whether a network is present: any non-null active network sets
        // network to true.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork == null) {
            network = false;
        } else {
            network = true;
        }
        if (network) {
            getAdsData();
        } else {
            startActivity(new Intent(this, InternetErrorActivity.class));
            finish();
        }
    }
    protected void getAdsData(){
        AdInterGD.getInstance().loadInterOne(this);
        AdNativeGD.getInstance().LoadNative(this);
        AdBannerGD.getInstance().LoadBanner(this);
        // StartActivity is opened as soon as the three preload calls return, so whether the ads
        // are ready on the next screens depends on those helpers.
        startActivity(new Intent(this, StartActivity.class));
        finish();
    }
}
