// Stand-in for PRDownloader's progress listener (no registry here serves PRDownloader).
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
