/*
 * Shows the home screen: a large native ad and a banner ad fill their frames, then three tiles
 * open MainActivity, StatusMakerActivity or HashtagActivity. No tile starts its screen directly.
 * Each one hands the navigation to the shared interstitial helper and opens the screen only from
 * that helper's callback. init must run before the listeners are attached, because it fills the
 * three tile fields they use.
 */
package com.sd.snakevideostatusmaker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.sd.snakevideostatusmaker.AdsPreloads.AdBannerGD;
import com.sd.snakevideostatusmaker.AdsPreloads.AdInterGD;
import com.sd.snakevideostatusmaker.AdsPreloads.AdNativeGD;

public class StartActivity extends Activity {
    /**
     * The three tiles are filled by init from the start_activity layout and stay null until it
     * runs.
     */
    RelativeLayout rel_videos,rel_status_maker,rel_hashtag;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_activity);
        FrameLayout Admob_Native_Frame = findViewById(R.id.Admob_Native_Frame);
        // The ad frames are looked up here rather than in init, because only the ad helpers use
        // them.
        AdNativeGD.getInstance().showNativeBigFixOne(this,Admob_Native_Frame);
        FrameLayout Admob_Banner_Frame=findViewById(R.id.Admob_Banner_Frame);
        AdBannerGD.getInstance().showBanner(this,Admob_Banner_Frame);
        // This must come before the setOnClickListener calls below, or the tile fields are still
        // null.
        init();
        rel_videos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // startActivity sits inside callbackCall, so MainActivity opens only when
                // showInter invokes the callback; if it never does, the tap leads nowhere.
                AdInterGD.getInstance().showInter(StartActivity.this, new AdInterGD.MyCallback() {
                    @Override
                    public void callbackCall() {
                        startActivity(new Intent(StartActivity.this,MainActivity.class));
                    }
                });
            }
        });
        rel_status_maker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdInterGD.getInstance().showInter(StartActivity.this, new AdInterGD.MyCallback() {
                    @Override
                    public void callbackCall() {
                        // Same pattern as the videos tile: the screen opens only from the helper's
                        // callback.
                        startActivity(new Intent(StartActivity.this, StatusMakerActivity.class));
                    }
                });
            }
        });
        rel_hashtag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdInterGD.getInstance().showInter(StartActivity.this, new AdInterGD.MyCallback() {
                    @Override
                    public void callbackCall() {
                        // Same pattern again for the third tile.
                        startActivity(new Intent(StartActivity.this, HashtagActivity.class));
                    }
                });
            }
        });

    }

    protected void init() {
        rel_videos=findViewById(R.id.rel_videos);
        rel_status_maker=findViewById(R.id.rel_status_maker);
        rel_hashtag=findViewById(R.id.rel_hashtag);
    }
}
