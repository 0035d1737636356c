// Stand-in for PRDownloader's outcome listener (no registry here serves PRDownloader).
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
