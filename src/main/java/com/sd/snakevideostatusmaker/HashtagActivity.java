/*
 * Presents a fixed set of hashtag categories as a three-column grid and opens a list screen for
 * the one tapped. The grid rows are built from two parallel arrays during creation, and banner and
 * native ads are placed in their frames. Each tap first goes through the shared interstitial
 * helper, whose callback then starts the list screen with the tapped position and category name.
 */
package com.sd.snakevideostatusmaker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chootdev.recycleclick.RecycleClick;
import com.sd.snakevideostatusmaker.Adapter.RecyclerviewHashtagAdapter;
import com.sd.snakevideostatusmaker.AdsPreloads.AdBannerGD;
import com.sd.snakevideostatusmaker.AdsPreloads.AdInterGD;
import com.sd.snakevideostatusmaker.AdsPreloads.AdNativeGD;
import com.sd.snakevideostatusmaker.Model.HashtagModel;

import java.util.ArrayList;

public class HashtagActivity extends AppCompatActivity {
    TextView txt_back;
    RecyclerView recyclerview_hashtag;
    RecyclerviewHashtagAdapter recyclerviewHashtagAdapter;
    /**
     * Parallel to hashtag_image: index i in each array describes the same grid cell, so both must
     * keep the same order and length. The loop runs over hashtag_image's length, so an extra image
     * without a matching name would throw.
     */
    String[] hashtag_name = {"#Popular", "#Trending", "#Fashion", "#Travelling", "#Cute", "#Style", "#New", "#Celebration", "#Food"};
    int[] hashtag_image = {R.drawable.popular, R.drawable.trending, R.drawable.fashion, R.drawable.travelling, R.drawable.cute, R.drawable.style, R.drawable.new_hashtag, R.drawable.celebrate, R.drawable.food};
    /**
     * Built once in onCreate and handed to the adapter; the click handler reads names back from it
     * by position.
     */
    ArrayList<HashtagModel> arrayList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hashtag_activity);
        FrameLayout frameLayout = findViewById(R.id.Admob_Banner_Frame);
        AdBannerGD.getInstance().showBanner(this, frameLayout);
        FrameLayout frameLayout1 = findViewById(R.id.fl_adplaceholder);
        AdNativeGD.getInstance().showNativeBigFixOne(this, frameLayout1);
        init();
        for (int i = 0 ; i < hashtag_image.length ;i++){
            HashtagModel hashtagModel = new HashtagModel();
            hashtagModel.setImage(hashtag_image[i]);
            hashtagModel.setName(hashtag_name[i]);
            arrayList.add(hashtagModel);
        }
        recyclerview_hashtag.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerviewHashtagAdapter = new RecyclerviewHashtagAdapter(this, arrayList);
        recyclerview_hashtag.setAdapter(recyclerviewHashtagAdapter);
        txt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                finish();
            }
        });

        // The position indexes arrayList, so for example position 0 is "#Popular", and that name
        // is passed on along with the index.
        RecycleClick.addTo(recyclerview_hashtag).setOnItemClickListener(new RecycleClick.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                // The intent is built only inside the callback, so navigation waits until the
                // interstitial helper hands control back.
                AdInterGD.getInstance().showInter(HashtagActivity.this, new AdInterGD.MyCallback() {
                    @Override
                    public void callbackCall() {
                        Intent intent = new Intent(HashtagActivity.this, HashtagListActivity.class);
                        intent.putExtra("position", position);
                        intent.putExtra("hashtag_name", arrayList.get(position).getName());
                        startActivity(intent);
                    }
                });

            }
        });
    }
    protected void init(){
        txt_back = findViewById(R.id.txt_back);
        recyclerview_hashtag = findViewById(R.id.recyclerview_hashtag);
    }
}
