/*
 * Keeps one native ad between screens and puts it into a FrameLayout on request.
 * showNativeBigFixOne uses whatever ad the previous LoadNative delivered and then always starts a
 * new load. So a screen shows the ad fetched for an earlier call, never the one being fetched now.
 * If no load has finished yet, the first call leaves adsplace as it was.
 */
package com.sd.snakevideostatusmaker.AdsPreloads;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.sd.snakevideostatusmaker.R;
import com.sd.snakevideostatusmaker.SplashActivity;

/**
 * Process-wide singleton that keeps the last loaded native ad, as AdBannerGD does for banners, and
 * shows it through the big native ad layout.
 */
public class AdNativeGD {

    /**
     * Written only by the load listener and read by showNativeBigFixOne. It stays null until the
     * first load succeeds.
     */
    NativeAd nativeAd;

    private static AdNativeGD mInstance;

    /**
     * Created on first call. Every later caller gets the same instance, so the stored ad is shared
     * by all activities.
     */
    public static AdNativeGD getInstance() {
        if (mInstance == null) {
            mInstance = new AdNativeGD();
        }
        return mInstance;
    }

    /**
     * Shows the stored native ad if there is one, then starts loading a fresh one for later.
     */
    public void showNativeBigFixOne(Activity activity, FrameLayout adsplace) {
        if (null != nativeAd) {
            // Inflated with attachToRoot false so that the old children can be removed before the
            // new view is added.
            NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_native_big, adsplace, false);
            TextView headline = adView.findViewById(R.id.ad_headline);
            headline.setText(nativeAd.getHeadline());
            // The headline view is registered before setNativeAd because the Google Mobile Ads SDK
            // reads the registered asset views when the ad is set.
            adView.setHeadlineView(headline);
            adView.setNativeAd(nativeAd);
            // Clears the earlier ad or placeholder so adsplace holds one ad view at a time.
            adsplace.removeAllViews();
            adsplace.addView(adView);
        }
        // Runs whether or not an ad was shown. Two shows before this load finishes display the
        // same stored ad.
        LoadNative(activity);
    }

    public void LoadNative(final Activity activity) {
        Log.d("ADSLOADING", "LoadNative: " + SplashActivity.native_ads_id);
        // nativeAd is replaced only when a load succeeds, so a failed load keeps the previous ad.
        AdLoader adLoader = new AdLoader.Builder(activity, SplashActivity.native_ads_id)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd ad) {
                        nativeAd = ad;
                    }
                })
                .build();
        // loadAd returns at once. nativeAd changes later, in the listener, not before this method
        // ends.
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
