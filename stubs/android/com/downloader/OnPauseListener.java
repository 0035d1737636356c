// Stand-in for PRDownloader's pause listener (no registry here serves PRDownloader).
package com.downloader;

public interface OnPauseListener {
    void onPause();
}
