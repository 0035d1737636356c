// Stand-in for PRDownloader's start or resume listener (no registry here serves PRDownloader).
package com.downloader;

public interface OnStartOrResumeListener {
    void onStartOrResume();
}
