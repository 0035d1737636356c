package com.sd.snakevideostatusmaker.AdsPreloads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.sd.snakevideostatusmaker.SplashActivity;

/**
 * Singleton holding at most one loaded interstitial, which is reloaded after each dismissal or
 * failed show.
 */
public class AdInterGD {

    private static AdInterGD mInstance;
    public InterstitialAd interstitialOne;
    MyCallback myCallback;

    public static AdInterGD getInstance() {
        if (mInstance == null) {
            mInstance = new AdInterGD();
        }
        return mInstance;
    }

    /**
     * The unit id is read from SplashActivity when this runs, so it must be set before the first
     * load.
     */
    public void loadInterOne(Activity context) {



        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        String interstitial_ads_id = SplashActivity.interstitial_ads_id;
        Log.d("ADSLOADING", "loadInterOne: "+interstitial_ads_id);


        InterstitialAd.load(context, interstitial_ads_id, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                interstitialOne = interstitialAd;
                Log.i("TAG", "onAdLoaded 1");
                interstitialOne.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Cleared before reloading, so showInter never reuses an ad that has
                        // already been shown.
                        interstitialOne = null;
                        Log.d("TAG", "The ad 1 was dismissed.");
                        loadInterOne(context);

                        // The pending callback runs only after the ad is dismissed or fails to
                        // show. It is then cleared, so it fires at most once.
                        if (myCallback != null) {
                            myCallback.callbackCall();
                            myCallback = null;
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        interstitialOne = null;
                        Log.d("TAG", "The ad 1 failed to show.");
                        loadInterOne(context);

                        // The pending callback runs as on dismissal, so the caller still goes on.
                        if (myCallback != null) {
                            myCallback.callbackCall();
                            myCallback = null;
                        }
                    }

                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

                Log.d("TAG", "The ad 1 Load Error.");
                interstitialOne = null;

            }
        });
    }



    /**
     * Stores the callback, then shows the ad if one is loaded, with the callback running on
     * dismissal or on a failed show. With nothing loaded, it runs the callback at once. A newer
     * call replaces a callback that has not run yet.
     */
    public void showInter(final Activity activity, MyCallback myCallback) {

        this.myCallback = myCallback;

        if (interstitialOne != null) {
            interstitialOne.show(activity);
        }

        else {
            if (this.myCallback != null) {
                this.myCallback.callbackCall();

                this.myCallback = null;
            }
        }
    }



    public interface MyCallback {
        public void callbackCall();
    }


}
