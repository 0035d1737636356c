/*
 * Builds a Retrofit instance with a Gson converter, pointed at the current BASE_URL.
 */
package com.sd.snakevideostatusmaker.webapi;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client of the web API. BASE_URL is its setting: the start and the tests point it at the
 * stand-in server under stubs/server on this machine.
 */
public class ApiClient {
    /**
     * Read at each getClient call, so a new value applies to clients built afterwards. Retrofit
     * rejects a base URL that does not end in a slash.
     */
    public static String BASE_URL = "http://localhost:8080/";

    /**
     * Builds a new instance on every call; nothing is cached.
     */
    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
