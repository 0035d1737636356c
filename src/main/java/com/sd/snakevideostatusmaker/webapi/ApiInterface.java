/*
 * Retrofit resolves both relative paths against ApiClient.BASE_URL and appends each argument as a
 * query parameter.
 */
package com.sd.snakevideostatusmaker.webapi;

import com.sd.snakevideostatusmaker.Model.CategoryResponse;
import com.sd.snakevideostatusmaker.Model.TrendingResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiInterface {

    /**
     * Example: key k and package p request categories?key=k&package=p. Retrofit leaves a null
     * argument out of the query.
     */
    @GET("categories")
    Call<CategoryResponse> getVideoCategories(@Query("key") String key, @Query("package") String packageName);

    /**
     * The videos of one category id.
     */
    @GET("videos")
    Call<TrendingResponse> getTrendingVideos(@Query("key") String key, @Query("package") String packageName, @Query("category_id") int categoryId);
}
