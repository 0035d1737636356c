/*
 * Offers five like-count tiers (1K, 5K, 10K, 50K, 100K) and sends the chosen tier's label and
 * hashtag string to StatusLikerShareActivity. Each tile is bound to a fixed index of likes_array.
 * changeActivity packs the label and the text into the "title" and "text" extras that the share
 * screen reads. The 1K tile opens the share screen at once, while the other four go through the
 * interstitial helper and open it only from its callback. init must run before the listeners are
 * attached.
 */
package com.sd.snakevideostatusmaker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sd.snakevideostatusmaker.AdsPreloads.AdInterGD;
import com.sd.snakevideostatusmaker.AdsPreloads.AdNativeGD;

public class StatusMakerActivity extends AppCompatActivity {
    /**
     * Filled by init; the listeners in onCreate dereference each of them, so every id must exist
     * in status_maker_activity.
     */
    RelativeLayout rel_1k,rel_5k,rel_10k,rel_50k,rel_100k;
    TextView txt_back;

    /**
     * Holds five entries indexed 0 to 4, in tier order: 0 for 1K, 1 for 5K, 2 for 10K, 3 for 50K
     * and 4 for 100K. A new tier needs both a new entry and a tile reading its index; a tile
     * reading index 5 would throw ArrayIndexOutOfBoundsException.
     */
    String likes_array[]={"#instamood #trending #comment #share #tag #post #1k_Post #1k_Likes #famous #comment4comment #newpost #tags #tbh #hashtags #p #likethis #nationalsiblingday #featured #200likes #10yearchallenge #2k21 #sharethelove #likeitup #kbye #hastag #30likes #nationalbestfriendday #instragram #likee #_ #kk #instafam",
            "#instamood #trending #comment #share #tag #post #5k_Post #5k_Likes #famous #comment4comment #newpost #tags #tbh #hashtags #p #likethis #nationalsiblingday #featured #200likes #10yearchallenge #2k21 #sharethelove #likeitup #kbye #hastag #30likes #nationalbestfriendday #instragram #likee #_ #kk #instafam",
             "#instamood #trending #comment #share #tag #newpost #tags #tbh #hashtags #p #likethis #post #10k_Post #10k_Likes #famous #comment4comment  #nationalsiblingday #featured #200likes #10yearchallenge #2k21 #sharethelove #likeitup #kbye #hastag #30likes #nationalbestfriendday #instragram #likee #_ #kk #instafam",
            "#instamood #trending #comment  #newpost #tags #tbh #hashtags #p #likethis #nationalsiblingday #share #tag #post #50k_Post #50k_Likes #famous #comment4comment#featured #200likes #10yearchallenge #2k21 #sharethelove #likeitup #kbye #hastag #30likes #nationalbestfriendday #instragram #likee #_ #kk #instafam",
            "#comment #share #tag #post #100k_Post #100k_Likes #instamood #trending  #famous #comment4comment #newpost #tags #tbh #hashtags #p #likethis #nationalsiblingday #featured #200likes #10yearchallenge #2k21 #sharethelove #likeitup #kbye #hastag #30likes #nationalbestfriendday #instragram #likee #_ #kk #instafam"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.status_maker_activity);
        FrameLayout Admob_Native_Frame = findViewById(R.id.Admob_Native_Frame);
        AdNativeGD.getInstance().showNativeBigFixOne(this, Admob_Native_Frame);
        init();
        rel_1k.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Unlike the other four tiles, the 1K tile skips the interstitial step and opens
               // the share screen right away.
               changeActivity("1K Likes",likes_array[0]);

            }
        });
        rel_5k.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // changeActivity sits inside callbackCall, so the share screen opens only when
                // showInter invokes the callback.
                AdInterGD.getInstance().showInter(StatusMakerActivity.this, new AdInterGD.MyCallback() {
                    @Override
                    public void callbackCall() {
                        // Tapping 5K sends title "5K Likes" with likes_array[1].
                        changeActivity("5K Likes",likes_array[1]);

                    }
                });

            }
        });
        rel_10k.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdInterGD.getInstance().showInter(StatusMakerActivity.this, new AdInterGD.MyCallback() {
                    @Override
                    public void callbackCall() {
                        // The label and the index must agree by hand; nothing ties "10K Likes" to
                        // index 2 except this line.
                        changeActivity("10K Likes",likes_array[2]);

                    }
                });

            }
        });
        rel_50k.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdInterGD.getInstance().showInter(StatusMakerActivity.this, new AdInterGD.MyCallback() {
                    @Override
                    public void callbackCall() {
                        changeActivity("50K Likes",likes_array[3]);

                    }
                });

            }
        });

        rel_100k.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdInterGD.getInstance().showInter(StatusMakerActivity.this, new AdInterGD.MyCallback() {
                    @Override
                    public void callbackCall() {
                        // The last tile reads the last entry, index 4.
                        changeActivity("100K Likes",likes_array[4]);

                    }
                });

            }
        });



       txt_back.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // The back label calls onBackPressed and then finish, closing this screen and
               // returning to the previous one.
               onBackPressed();
               finish();
           }
       });
    }

    /**
     * Each tile funnels through this method. The extra keys "title" and "text" are the contract
     * with StatusLikerShareActivity, which reads them back with getStringExtra. For example, the
     * 50K tile sends title "50K Likes" with likes_array[3] as text.
     */
    protected void changeActivity(String title, String text){
        Intent intent=new Intent(StatusMakerActivity.this, StatusLikerShareActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("text",text);
        startActivity(intent);

    }

    /**
     * The lookup order does not matter, but every field must be set before onCreate attaches the
     * listeners.
     */
    protected void init() {
        txt_back = findViewById(R.id.txt_back);
        rel_1k = findViewById(R.id.rel_1k);
        rel_50k = findViewById(R.id.rel_50k);
        rel_5k = findViewById(R.id.rel_5k);
        rel_10k = findViewById(R.id.rel_10k);
        rel_100k = findViewById(R.id.rel_100k);

    }
}
