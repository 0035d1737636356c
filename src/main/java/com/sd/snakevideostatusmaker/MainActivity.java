/*
 * Home screen that lists video categories in a horizontal row and trending videos in a two-column
 * grid, both fetched from a web API through Retrofit. Creation makes sure the download folder
 * exists, shows the refresh spinner and requests categories. Only a non-empty category reply
 * triggers the trending request, and pull-to-refresh reloads trending alone. Taps on either list
 * pass through the shared interstitial helper before opening the player for a trending video or
 * the video list for a category id. Both response lists are kept in fields and read back by
 * position when an item is tapped.
 */
package com.sd.snakevideostatusmaker;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chootdev.recycleclick.RecycleClick;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.sd.snakevideostatusmaker.Adapter.RecyclerViewCategory;
import com.sd.snakevideostatusmaker.Adapter.RecyclerviewTrending;
import com.sd.snakevideostatusmaker.AdsPreloads.AdInterGD;
import com.sd.snakevideostatusmaker.Model.CategoryResponse;
import com.sd.snakevideostatusmaker.Model.TrendingResponse;
import com.sd.snakevideostatusmaker.Utility.FolderPath;
import com.sd.snakevideostatusmaker.listener.OnBottomReachedListener;
import com.sd.snakevideostatusmaker.webapi.ApiClient;
import com.sd.snakevideostatusmaker.webapi.ApiInterface;

import java.io.File;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends AppCompatActivity {
    LinearLayout lin_msg;
    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView recyclerView_category, recyclerView_trending;
    RecyclerViewCategory recyclerViewCategory;
    RecyclerviewTrending recyclerviewTrending;
    /**
     * Set only by the category response and null after a reply with no body. The category tap
     * handler indexes into it.
     */
    List<CategoryResponse.Datum> category_data;
    /**
     * Replaced on each trending response that has a body, so a refresh swaps both the list and the
     * adapter that shows it.
     */
    List<TrendingResponse.Datum> trending_data;
    File mediaStorageDir;
    /**
     * current_page and total_page are copied from the paging fields of the category reply.
     */
    int current_page;
    int total_page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        init();
        bannerAds();
        // FolderPath.folder_path names the folder. mkdirs also creates missing parent folders, and
        // a failure is only logged, so the screen carries on without the folder.
        mediaStorageDir = new File(FolderPath.folder_path);
        // The spinner is turned on before the first request so it stays visible through the
        // category call and the trending call chained after it. Each response and failure path
        // below turns it off again.
        swipeRefreshLayout.setRefreshing(true);
        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d("App", "failed to create directory");
            }
        }
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reloads only the trending grid; the categories keep the adapter from
                // their first load.
                getTrendingVideo();

            }
        });
        getVideoCategory();
        // Setting the layout managers after the request is enqueued works because Retrofit
        // delivers its callbacks later on the main thread, after onCreate has returned.
        recyclerView_trending.setLayoutManager(new GridLayoutManager(this, 2));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView_category.setLayoutManager(layoutManager);
        RecycleClick.addTo(recyclerView_trending).setOnItemClickListener(new RecycleClick.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                AdInterGD.getInstance().showInter(MainActivity.this, new AdInterGD.MyCallback() {
                    @Override
                    public void callbackCall() {
                        Intent intent = new Intent(MainActivity.this, VideoPlayerActivity.class);
                        // Reads trending_data at tap time, so after a refresh the position maps
                        // into the newest list.
                        intent.putExtra("video_name", trending_data.get(position).name);
                        intent.putExtra("video_url", trending_data.get(position).video);
                        startActivity(intent);

                    }
                });

            }
        });

        RecycleClick.addTo(recyclerView_category).setOnItemClickListener(new RecycleClick.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                AdInterGD.getInstance().showInter(MainActivity.this, new AdInterGD.MyCallback() {
                            @Override
                            public void callbackCall() {
                                Intent intent = new Intent(MainActivity.this, VideoListActivity.class);
                                // Only the category id is passed on, read from category_data at
                                // the tapped position.
                                intent.putExtra("id", category_data.get(position).id);
                                startActivity(intent);

                            }
                        });

            }
        });

    }

    /**
     * Enqueues the category request. If the reply has at least one item, it stores the paging
     * fields, installs a new category adapter and chains getTrendingVideo. Otherwise it stops the
     * spinner and shows the empty-message layout. A network failure shows a toast but leaves
     * lin_msg hidden.
     */
    protected void getVideoCategory() {
        String api_key = "YOUR_API_KEY";
        String package_name = "com.way2status.allstatus";
        ApiInterface requestInterface = ApiClient.getClient().create(ApiInterface.class);
        requestInterface.getVideoCategories(api_key, package_name).enqueue(new Callback<CategoryResponse>() {
            @Override
            public void onResponse(Call<CategoryResponse> call, Response<CategoryResponse> response) {
                // A null body, which Retrofit returns for a non-2xx response, and an empty list
                // both fall through to the else branch.
                category_data = response.body() != null ? response.body().data : null;
                if (category_data != null && category_data.size() > 0) {
                    total_page = response.body().totalPages;
                    current_page = response.body().currentPage;
                    Log.d("TAG", "icon:" + category_data.get(0).icon);
                    recyclerViewCategory = new RecyclerViewCategory(MainActivity.this, category_data);
                    recyclerView_category.setAdapter(recyclerViewCategory);
                    getTrendingVideo();
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                    lin_msg.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<CategoryResponse> call, Throwable t) {
                Log.d("error", String.valueOf(t.getMessage()));
                Toast.makeText(MainActivity.this, "onFailure", Toast.LENGTH_SHORT).show();
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    protected void getTrendingVideo() {
        swipeRefreshLayout.setRefreshing(true);
        String api_key = "YOUR_API_KEY";
        String package_name = "com.way2status.allstatus";
        ApiInterface requestInterface = ApiClient.getClient().create(ApiInterface.class);
        requestInterface.getTrendingVideos(api_key, package_name, 43).enqueue(new Callback<TrendingResponse>() {
            @Override
            public void onResponse(Call<TrendingResponse> call, Response<TrendingResponse> response) {
                // Without this guard, a null body such as one from an error status would throw on
                // .data below, and the spinner would never stop.
                if (response.body() == null) {
                    swipeRefreshLayout.setRefreshing(false);
                    return;
                }
                trending_data = response.body().data;
                // A new adapter is built for each response, so the grid always shows only the
                // latest reply.
                recyclerviewTrending = new RecyclerviewTrending(MainActivity.this, trending_data);
                recyclerView_trending.setAdapter(recyclerviewTrending);
                recyclerviewTrending.setOnBottomReachedListener(new OnBottomReachedListener() {
                    @Override
                    public void onBottomReached(int position) {

                    }
                });
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<TrendingResponse> call, Throwable t) {
                swipeRefreshLayout.setRefreshing(false);
                Log.d("error", String.valueOf(t.getMessage()));
                Toast.makeText(MainActivity.this, "onFailure", Toast.LENGTH_SHORT).show();
            }
        });
    }

    protected void init() {
        lin_msg = findViewById(R.id.lin_msg);
        swipeRefreshLayout = findViewById(R.id.swiperefreshview);
        recyclerView_category = findViewById(R.id.recyclerview_category);
        recyclerView_trending = findViewById(R.id.recyclerview_trending);
    }

    /**
     * Builds a banner AdView in code with the shared unit id and adds it to the banner container.
     * It runs once per onCreate, so each creation adds one view.
     */
    protected void bannerAds() {
        LinearLayout linear_ad_banner = findViewById(R.id.linear_ad_banner);
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(SplashActivity.banner_id);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        adView.setLayoutParams(layoutParams);
        linear_ad_banner.addView(adView);

    }
}
