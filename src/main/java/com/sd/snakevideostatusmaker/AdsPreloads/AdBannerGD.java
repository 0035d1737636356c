/*
 * Keeps one app-wide banner ad that is loaded ahead of time and moved into whichever container
 * asks for it. Each showBanner call shows the last loaded banner, if any, then starts loading the
 * next one. Only a successful load replaces the stored banner.
 */
package com.sd.snakevideostatusmaker.AdsPreloads;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.sd.snakevideostatusmaker.SplashActivity;

public class AdBannerGD {

    AdView BannerAdView;
    AdView BannerAdView2;

    private static AdBannerGD mInstance;


    public static AdBannerGD getInstance() {
        if (mInstance == null) {
            mInstance = new AdBannerGD();
        }
        return mInstance;
    }

    public void showBanner(Activity activity, FrameLayout adsplace) {
        // On a fresh instance no banner has loaded yet, so the first call adds nothing and only
        // starts a load.
        if (null != BannerAdView) {
            adsplace.removeAllViews();
            // The stored banner may still sit in an earlier screen's container.
            if (BannerAdView.getParent() != null) {
                ((ViewGroup) BannerAdView.getParent()).removeView(BannerAdView);
            }
            adsplace.addView(BannerAdView);
        } else if (null != BannerAdView2) {
            adsplace.removeAllViews();
            adsplace.addView(BannerAdView2);
        }
        LoadBanner(activity);
    }


    public void LoadBanner(final Activity activity) {

        final AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        // The unit id comes from the splash screen's static field, which has to be filled before
        // this runs.
        adView.setAdUnitId(SplashActivity.banner_id);
        Log.d("ADSLOADING", "LoadBanner: "+"Banner"+SplashActivity.banner_id);


        adView.loadAd(new AdRequest.Builder().build());
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                BannerAdView = adView;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // A failed load leaves the earlier banner stored, so the next showBanner call
                // reuses it.
                super.onAdFailedToLoad(adError);


            }
        });

    }

}
