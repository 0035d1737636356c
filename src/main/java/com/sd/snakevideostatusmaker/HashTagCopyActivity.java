/*
 * Shows one bunch of hashtags handed over by the launching screen and copies it to the clipboard
 * when the copy row is tapped. Creation wires the views and fills a banner slot and a native ad
 * slot. It also starts loading an interstitial, so one may be ready before the first tap. Each
 * copy tries to show the loaded interstitial. Dismissal, a failure to show or a failure to load
 * clears the held ad, and a tap with no ad held shows a toast and starts a new load. The "Copy"
 * toast appears either at once or after the ad is dismissed.
 */
package com.sd.snakevideostatusmaker;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.sd.snakevideostatusmaker.AdsPreloads.AdNativeGD;

public class HashTagCopyActivity extends AppCompatActivity {
    TextView txt_hashtag_bunch, txt_back;
    RelativeLayout rel_copy;
    String hashtag;
    /**
     * Holds an interstitial only from a successful load until its dismissal or show failure. Null
     * means none is ready, which showInterstitial treats as the cue to load another.
     */
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hash_tag_copy_activity);
        // init must run before the extra is read and the listeners are attached, since both use
        // the view fields it fills.
        init();
        bannerAds();
        FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
        AdNativeGD.getInstance().showNativeBigFixOne(this, frameLayout);
        interstitial_loadAd();
        // May be null if the launcher put no "hashtag" extra. The same value is what the copy row
        // later places on the clipboard.
        hashtag = getIntent().getStringExtra("hashtag");
        txt_hashtag_bunch.setText(hashtag);
        txt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                finish();
            }
        });

        rel_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Copy", hashtag);
                // The text is copied before any ad is attempted, so it reaches the clipboard
                // whether or not an ad shows.
                clipboard.setPrimaryClip(clip);
                showInterstitial();
            }
        });

    }
    protected  void init(){
        txt_back = findViewById(R.id.txt_back);
        txt_hashtag_bunch = findViewById(R.id.txt_hashtag_bunch);
        rel_copy = findViewById(R.id.rel_copy);
    }

    private void showInterstitial() {
        // Show the ad if it's ready. Otherwise toast and load a new ad.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            Toast.makeText(this, "Copy", Toast.LENGTH_SHORT).show();
            loadAdIfNone();
        }
    }

    /**
     * Guards against starting a second load. A failed load also leaves the field null, so each tap
     * made while no ad is held retries the load.
     */
    private void loadAdIfNone() {
        if (interstitialAd == null) {
            interstitial_loadAd();
        }
    }
    protected void bannerAds() {
        LinearLayout linear_ad_banner = findViewById(R.id.linear_ad_banner);
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        // The unit id comes from the static on SplashActivity, which every screen that builds its
        // own banner shares.
        adView.setAdUnitId(SplashActivity.banner_id);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        adView.setLayoutParams(layoutParams);
        linear_ad_banner.addView(adView);

    }

    public void interstitial_loadAd() {
        // Load a new interstitial ad
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        InterstitialAd.load(this, SplashActivity.interstitial_ads_id, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        Log.i("TAG", "onAdLoaded");
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Clearing the field here sends the next copy tap down the
                                // toast-and-reload path instead of showing the same ad again.
                                interstitialAd = null;
                                Log.d("TAG", "The ad was dismissed.");
                                Toast.makeText(HashTagCopyActivity.this, "Copy", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                interstitialAd = null;
                                Log.d("TAG", "The ad failed to show.");

                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        interstitialAd = null;
                    }
                });
    }
}
