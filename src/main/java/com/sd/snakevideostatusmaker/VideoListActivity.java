/*
 * Fetches one category's videos from the web API and shows them in a two-column grid. Tapping a
 * cell opens VideoPlayerActivity with that video's name and URL. The category id comes from the
 * "id" intent extra and is reused for every pull-to-refresh. getVideo runs as an asynchronous
 * Retrofit call whose callbacks replace the list and the adapter together and clear the refresh
 * spinner, which onCreate turns on before the first request.
 */
package com.sd.snakevideostatusmaker;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chootdev.recycleclick.RecycleClick;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.sd.snakevideostatusmaker.Adapter.RecyclerviewVidoeListAdapter;
import com.sd.snakevideostatusmaker.Model.TrendingResponse;
import com.sd.snakevideostatusmaker.webapi.ApiClient;
import com.sd.snakevideostatusmaker.webapi.ApiInterface;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoListActivity extends AppCompatActivity {
    /**
     * This is the same list the current adapter displays, so a clicked position indexes it
     * directly. Both are replaced together in onResponse.
     */
    List<TrendingResponse.Datum> trending_data;
    RecyclerView recyclerview_videos;
    RecyclerviewVidoeListAdapter recyclerviewVidoeListAdapter;
    TextView txt_back,txt_category_name;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The category id is kept in a field so that a pull-to-refresh requests the same category as
     * the first load.
     */
    int id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_list_activity);
        init();
        bannerAds();
        // When the caller sends no "id" extra, the request uses 43.
        id=getIntent().getIntExtra("id",43);
        // The span count of 2 gives two cells per row; for example, 5 videos fill three rows, the
        // last holding one cell.
        recyclerview_videos.setLayoutManager(new GridLayoutManager(this, 2));
        // setRefreshing(true) only shows the spinner and does not fire onRefresh, so the first
        // load is started by the direct getVideo call below.
        swipeRefreshLayout.setRefreshing(true);
        getVideo(id);
        RecycleClick.addTo(recyclerview_videos).setOnItemClickListener(new RecycleClick.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                Intent intent=new Intent(VideoListActivity.this,VideoPlayerActivity.class);
                // The position comes from the grid, whose adapter was built over trending_data, so
                // the same index picks the matching item's name and video URL.
                intent.putExtra("video_name",trending_data.get(position).name);
                intent.putExtra("video_url",trending_data.get(position).video);
                startActivity(intent);
            }
        });
        
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh repeats the request for the stored id; the spinner is already showing
                // because the user pulled.
                getVideo(id);
            }
        });

        txt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                finish();
            }
        });
    }



    protected void init() {
        recyclerview_videos = findViewById(R.id.recyclerview_videos);
        txt_back = findViewById(R.id.txt_back);
        txt_category_name = findViewById(R.id.txt_category_name);
        swipeRefreshLayout = findViewById(R.id.swiperefreshview);

    }

    /**
     * A fresh service is created from ApiClient on each call, and enqueue runs the request
     * asynchronously. On Android, Retrofit delivers onResponse and onFailure on the main thread,
     * which lets them touch the views.
     */
    protected void getVideo(int id) {
        ApiInterface apiService =ApiClient.getClient().create(ApiInterface.class);
        Call<TrendingResponse> call = apiService.getTrendingVideos("YOUR_API_KEY","YOUR_APP_PACKAGE",id);
        call.enqueue(new Callback<TrendingResponse>() {
            @Override
            public void onResponse(Call<TrendingResponse> call, Response<TrendingResponse> response) {
                // A null body (an error status or an empty answer) stops the spinner and keeps the
                // current grid and data.
                if (response.body() == null) {
                    swipeRefreshLayout.setRefreshing(false);
                    return;
                }
                trending_data = response.body().data;
                // A new adapter is built over the new list instead of refreshing the old one,
                // which keeps the displayed rows and trending_data in step for click lookups.
                recyclerviewVidoeListAdapter=new RecyclerviewVidoeListAdapter(VideoListActivity.this,trending_data);
                recyclerview_videos.setAdapter(recyclerviewVidoeListAdapter);
                swipeRefreshLayout.setRefreshing(false);

            }

            @Override
            public void onFailure(Call<TrendingResponse> call, Throwable t) {
                // A network failure only logs and shows a toast; the previous list and grid stay
                // as they were.
                Log.d("error",String.valueOf(t.getMessage()));
                Toast.makeText(VideoListActivity.this, "onFailure", Toast.LENGTH_SHORT).show();
                swipeRefreshLayout.setRefreshing(false);

            }
        });
    }
    /**
     * The banner is built in code. The ad unit id from SplashActivity must be set before loadAd,
     * and the view fills the whole linear_ad_banner container.
     */
    protected void bannerAds () {
        LinearLayout linear_ad_banner = findViewById(R.id.linear_ad_banner);
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(SplashActivity.banner_id);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        linear_ad_banner.addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }
}
