/*
 * Declares a Retrofit GET that fetches the ad configuration list as JSON.
 */
package com.sd.snakevideostatusmaker.AdsApiCalling;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ApiInterface {

    @GET("snakevideo/api.json")
    Call<List<AdsModel>> getAdsData();
}
