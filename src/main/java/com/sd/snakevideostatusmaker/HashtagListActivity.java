/*
 * Builds the rows for one tile from a fixed table and opens a copy screen for the tapped row.
 * onCreate takes the tile index and title from the Intent and copies that row of hashtag_sets into
 * arrayList. It gives the same list to the adapter, and the click handler reads arrayList by
 * adapter position, so the rows on screen and the list must stay in step. Building the copy Intent
 * waits for AdInterGD's callback.
 */
package com.sd.snakevideostatusmaker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chootdev.recycleclick.RecycleClick;
import com.sd.snakevideostatusmaker.Adapter.RecyclerviewHashtagListAdapter;
import com.sd.snakevideostatusmaker.AdsPreloads.AdInterGD;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists the hashtag sets of the tile chosen in HashtagActivity. Tapping a set shows an
 * interstitial first, then opens HashTagCopyActivity with it.
 */
public class HashtagListActivity extends AppCompatActivity {
    /**
     * Package-private so that HashtagTest can read the views and hashtag_sets directly.
     */
    TextView txt_back, txt_hashtag_title;
    RecyclerView recyclerview_hashtag_list;
    RecyclerviewHashtagListAdapter recyclerviewHashtagListAdapter;
    /**
     * Row i holds the sets of HashtagActivity's tile i, so the order follows its arrays.
     */
    String[][] hashtag_sets = {
            {"#popular #instagood #photooftheday #love #instadaily #picoftheday #like4like",
                    "#viral #explorepage #follow #likeforlikes #instalike #bestoftheday"},
            {"#trending #trendingnow #viral #explore #reels #trend #hot",
                    "#trendy #instatrending #viralvideos #foryou #fyp #newtrend"},
            {"#fashion #ootd #style #outfit #fashionista #fashionblogger #streetstyle",
                    "#fashionweek #lookbook #outfitoftheday #instafashion #wiwt"},
            {"#travel #travelling #wanderlust #travelgram #adventure #explore #vacation",
                    "#roadtrip #traveltheworld #instatravel #trip #holiday #nature"},
            {"#cute #adorable #sweet #lovely #baby #cutie #smile",
                    "#cuteness #kawaii #pets #puppy #kitten #aww"},
            {"#style #stylish #styleinspo #mystyle #streetwear #styleblogger #look",
                    "#dapper #swag #trendystyle #styleoftheday #chic #classy"},
            {"#new #newpost #newday #newme #brandnew #justposted #latest",
                    "#newarrivals #newmusic #newvideo #fresh #newbeginnings #today"},
            {"#celebration #party #celebrate #birthday #festival #fun #happy",
                    "#cheers #anniversary #wedding #goodtimes #festive #partytime"},
            {"#food #foodie #foodporn #instafood #yummy #delicious #foodphotography",
                    "#homemade #foodlover #tasty #foodblogger #dinner #healthyfood"}
    };
    /**
     * Filled once in onCreate. Being shared by the adapter and the click handler lets a
     * RecyclerView position index it directly.
     */
    ArrayList<String> arrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hashtag_list_activity);
        init();
        // "position" is the tile index that HashtagActivity puts.
        int position = getIntent().getIntExtra("position", 0);
        // If the extra is absent, getStringExtra gives null and the title shows empty.
        txt_hashtag_title.setText(getIntent().getStringExtra("hashtag_name"));
        // A missing "position" defaults to 0 and shows the first row. An index below 0 or above 8
        // throws ArrayIndexOutOfBoundsException, since the table has 9 rows. Example: position 2
        // adds the two fashion sets, so the list gets 2 rows.
        arrayList.addAll(Arrays.asList(hashtag_sets[position]));
        recyclerview_hashtag_list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given arrayList itself, so it must be filled before this line.
        recyclerviewHashtagListAdapter = new RecyclerviewHashtagListAdapter(this, arrayList);
        recyclerview_hashtag_list.setAdapter(recyclerviewHashtagListAdapter);
        txt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                finish();
            }
        });

        // RecycleClick reports the adapter position of the tapped row. That position indexes
        // arrayList because the adapter was built on the same list.
        RecycleClick.addTo(recyclerview_hashtag_list).setOnItemClickListener(new RecycleClick.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                // The Intent is built only inside callbackCall, so no copy screen opens until
                // AdInterGD calls back. The tapped position is captured from the click.
                AdInterGD.getInstance().showInter(HashtagListActivity.this, new AdInterGD.MyCallback() {
                    @Override
                    public void callbackCall() {
                        Intent intent = new Intent(HashtagListActivity.this, HashTagCopyActivity.class);
                        // Passes the whole set as one string. Example: row 1 of tile 8 sends
                        // "#homemade #foodlover #tasty #foodblogger #dinner #healthyfood".
                        intent.putExtra("hashtag", arrayList.get(position));
                        startActivity(intent);
                    }
                });
            }
        });
    }

    /**
     * Must run after setContentView, because before it findViewById finds no views and returns
     * null.
     */
    protected void init() {
        txt_back = findViewById(R.id.txt_back);
        txt_hashtag_title = findViewById(R.id.txt_hashtag_title);
        recyclerview_hashtag_list = findViewById(R.id.recyclerview_hashtag_list);
    }
}
