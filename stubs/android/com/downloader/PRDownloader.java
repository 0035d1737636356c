// Stand-in for PRDownloader (no registry here serves it): it downloads through OkHttp, which
// Retrofit brings, into dirPath/fileName.
package com.downloader;

import android.content.Context;

import okhttp3.OkHttpClient;

public class PRDownloader {
    static OkHttpClient client;

    public static void initialize(Context context) {
        client = new OkHttpClient();
    }

    public static DownloadRequest download(String url, String dirPath, String fileName) {
        return new DownloadRequest(url, dirPath, fileName);
    }
}
