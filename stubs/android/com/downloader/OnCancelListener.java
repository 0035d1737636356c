// Stand-in for PRDownloader's cancel listener (no registry here serves PRDownloader).
package com.downloader;

public interface OnCancelListener {
    void onCancel();
}
