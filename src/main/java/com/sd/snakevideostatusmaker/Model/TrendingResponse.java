/*
 * Gson fills these fields from getTrendingVideos. Any key absent from an entry leaves its string
 * null.
 */
package com.sd.snakevideostatusmaker.Model;

import java.util.List;

/**
 * Gson shape of the web API's video answer for one category. The field names are the JSON keys.
 */
public class TrendingResponse {
    public List<Datum> data;

    public static class Datum {
        public String name;
        public String video;
        public String thumb;
    }
}
