/*
 * Plays one video whose name and URL arrive as intent extras, and lets the user save it into
 * FolderPath.folder_path as "<name>.mp4" through PRDownloader. A dialog the user cannot dismiss
 * shows while the download runs. Both completion and error close it, and completion also passes
 * through the shared interstitial helper with an empty callback. The activity separately loads its
 * own interstitial into the interstitialAd field, which the ad callbacks clear once it is
 * dismissed or fails to show. showInterstitial and loadAdIfNone branch on that field.
 */
package com.sd.snakevideostatusmaker;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.khizar1556.mkvideoplayer.MKPlayer;
import com.sd.snakevideostatusmaker.AdsPreloads.AdInterGD;
import com.sd.snakevideostatusmaker.Utility.FolderPath;

public class VideoPlayerActivity extends Activity {
    /**
     * Both are read once from the "video_name" and "video_url" extras; the name also becomes the
     * saved file's base name.
     */
    String video_name,video_url;
    MKPlayer mkplayer;
    RelativeLayout rel_download;
    /**
     * The dialog is created once in onCreate and reused by every download tap.
     */
    Dialog download_dialog;
    private InterstitialAd interstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_player_activity);
        init();
        // The ad request starts here, but the ad arrives later through onAdLoaded, so
        // interstitialAd stays null until then.
        interstitial_loadAd();
        download_dialog=new Dialog(this);
        download_dialog.setContentView(R.layout.download_dailog);
        // The user cannot cancel the dialog. Only onDownloadComplete, onError or onDestroy close it,
        // so both download outcomes must dismiss it.
        download_dialog.setCancelable(false);
        video_name=getIntent().getStringExtra("video_name");
        Log.d("SSSS","videoname"+video_name);
        video_url=getIntent().getStringExtra("video_url");
        mkplayer = new MKPlayer(this);
        // Playback starts at once from the URL, without waiting for any ad.
        mkplayer.play(video_url);
        rel_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is shown before the download starts, and each tap starts a new
                // download. A video named "Sunset" is saved as Sunset.mp4 under
                // FolderPath.folder_path.
                download_dialog.show();
                Log.d("path", " Folder Path: "+FolderPath.folder_path);
                Log.d("path", " Video URL: "+video_url);
                downloadVideos(video_url,FolderPath.folder_path,video_name+".mp4");
            }
        });
    }

    /**
     * If an ad is held, it is shown now; otherwise a load is requested, and nothing is shown on
     * this call.
     */
    private void showInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            loadAdIfNone();
        }
    }
    /**
     * The null check keeps a new request from being issued while an ad is already held.
     */
    private void loadAdIfNone() {
        if (interstitialAd == null) {
            interstitial_loadAd();
        }
    }

    protected void init() {
        rel_download=findViewById(R.id.rel_download);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the dialog and the player together with the activity. Both are always set in
        // onCreate before this can run.
        download_dialog.dismiss();
        mkplayer.onDestroy();
    }
    /**
     * The builder chain runs download(url, folder, file name), then build, the listeners, and
     * finally start with the completion listener. The pause and cancel listeners are empty, so
     * those events only end up in the library's own handling.
     */
    protected void  downloadVideos(String url, String folder_path, String video_name){
        PRDownloader.download(url, folder_path, video_name)
                .build()
                .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                    @Override
                    public void onStartOrResume() {
                        Log.d("SSSS","Start...");
                    }
                })
                .setOnPauseListener(new OnPauseListener() {
                    @Override
                    public void onPause() {

                    }
                })
                .setOnCancelListener(new OnCancelListener() {
                    @Override
                    public void onCancel() {

                    }
                })
                .setOnProgressListener(new OnProgressListener() {
                    @Override
                    public void onProgress(Progress progress) {
                        Log.d("SSSS","Progress...");

                    }
                })
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        // Dismissing here and in onError covers both outcomes; without either call
                        // the dialog, which cannot be cancelled, would stay on screen.
                        download_dialog.dismiss();
                        // The helper gets an empty callback, so nothing runs after its ad step;
                        // the player stays on this screen.
                        AdInterGD.getInstance().showInter(VideoPlayerActivity.this, new AdInterGD.MyCallback() {
                            @Override
                            public void callbackCall() {

                            }
                        });
                        Log.d("SSSS","Download...");

                    }

                    @Override
                    public void onError(com.downloader.Error error) {
                        download_dialog.dismiss();
                        Log.d("SSSS","Error...");
                    }

                });
    }

    /**
     * Each call sends a new request with the interstitial id from SplashActivity. The field is
     * filled only in onAdLoaded and cleared by the failure and dismissal callbacks.
     */
    public void interstitial_loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(
                this,
                SplashActivity.interstitial_ads_id,
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The qualification is required because the callback parameter shadows the
                        // field; a bare interstitialAd here would assign the parameter to itself.
                        VideoPlayerActivity.this.interstitialAd = interstitialAd;
                        Log.i("TAG", "onAdLoaded");
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                VideoPlayerActivity.this.interstitialAd = null;
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                VideoPlayerActivity.this.interstitialAd = null;
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.i("TAG", loadAdError.getMessage());
                        // No parameter shadows the field in this callback, so the bare name clears
                        // the activity's field. A later showInterstitial then takes its load
                        // branch.
                        interstitialAd = null;
                    }
                });
    }
}
