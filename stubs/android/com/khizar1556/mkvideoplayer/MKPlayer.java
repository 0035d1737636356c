// Stand-in for MKVideoPlayer (no registry here serves it; a player is a renderer): it plays the url
// through the framework's VideoView, laid under the activity's content.
package com.khizar1556.mkvideoplayer;

import android.app.Activity;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.VideoView;

public class MKPlayer {
    private final VideoView videoView;

    public MKPlayer(Activity activity) {
        videoView = new VideoView(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(videoView, 0);
    }

    public void play(String url) {
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }

    public void onDestroy() {
        videoView.stopPlayback();
    }
}
