/*
 * End-to-end tests of the video screens against the local server. They cover MainActivity's
 * category and trending lists, VideoListActivity's list, the VideoPlayerActivity player and
 * download, and the ads call. @Before points ApiClient at the shared server. Tests that need other
 * answers rewrite BASE_URL, which the next @Before resets. Network checks first wait until the
 * screen's SwipeRefreshLayout stops refreshing, which is taken to mean the calls have finished.
 */
package com.sd.snakevideostatusmaker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.sd.snakevideostatusmaker.AdsApiCalling.AdsModel;
import com.sd.snakevideostatusmaker.Utility.FolderPath;
import com.sd.snakevideostatusmaker.webapi.ApiClient;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class VideosTest {
    /**
     * The shared server's base URL, including this run's port. It is used to build the expected
     * video URLs.
     */
    String base;

    @Before
    public void serve() throws Exception {
        base = StubApi.serve();
    }

    /**
     * Builds the player from an Intent that carries the two extras the player reads.
     */
    static VideoPlayerActivity player(String name, String url) {
        Intent intent = new Intent().putExtra("video_name", name).putExtra("video_url", url);
        return Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
    }

    @Test
    public void mainListsCategoriesAndTrendingAndOpensThem() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StubApi.await(() -> !main.swipeRefreshLayout.isRefreshing());
        // These counts follow from the files under stubs/server/data, so a change there changes
        // them.
        assertEquals(3, main.recyclerView_category.getAdapter().getItemCount());
        // Trending is category 43.
        assertEquals(2, main.recyclerView_trending.getAdapter().getItemCount());

        // The second trending row must be "Snake Charmer". Its expected URL contains this run's
        // base, so the port is not fixed.
        main.recyclerView_trending.getChildAt(1).performClick();
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("Snake Charmer", play.getStringExtra("video_name"));
        assertEquals(base + "files/snake_charmer.mp4", play.getStringExtra("video_url"));

        // The second category row must pass id 44 to the list screen.
        main.recyclerView_category.getChildAt(1).performClick();
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(44, list.getIntExtra("id", 0));
    }

    @Test
    public void emptyCategoriesShowMessageAndFailedCallOnlyStopsSpinner() throws Exception {
        // A folder holding only an empty categories.tsv makes the server answer with no
        // categories, so lin_msg must appear.
        Path empty = Files.createTempDirectory("empty");
        Files.createFile(empty.resolve("categories.tsv"));
        HttpServer server = ApiServer.start(0, empty);
        ApiClient.BASE_URL = "http://localhost:" + server.getAddress().getPort() + "/";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StubApi.await(() -> !main.swipeRefreshLayout.isRefreshing());
        assertEquals(View.VISIBLE, main.lin_msg.getVisibility());

        // With the server stopped, the connection fails. The screen must toast "onFailure" and
        // keep lin_msg hidden.
        server.stop(0);
        MainActivity failed = Robolectric.buildActivity(MainActivity.class).setup().get();
        StubApi.await(() -> !failed.swipeRefreshLayout.isRefreshing());
        assertEquals(View.GONE, failed.lin_msg.getVisibility());
        assertEquals("onFailure", ShadowToast.getTextOfLatestToast());

        // A dropped connection fails with no message, for categories and for a refresh of trending.
        ApiClient.BASE_URL = StubApi.dropping();
        // Cleared so the count below covers only this screen's failures.
        ShadowToast.reset();
        MainActivity dropped = Robolectric.buildActivity(MainActivity.class).setup().get();
        StubApi.await(() -> !dropped.swipeRefreshLayout.isRefreshing());
        // Called directly to send a second trending request to the dropping server. The expected 2
        // toasts are the categories failure and this refresh.
        dropped.getTrendingVideo();
        StubApi.await(() -> !dropped.swipeRefreshLayout.isRefreshing());
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void categoryScreenListsItsVideosAndOpensPlayer() throws Exception {
        // Category 45 must hold exactly one video, "Cobra Love".
        VideoListActivity list = Robolectric.buildActivity(VideoListActivity.class, new Intent().putExtra("id", 45)).setup().get();
        StubApi.await(() -> !list.swipeRefreshLayout.isRefreshing());
        assertEquals(1, list.recyclerview_videos.getAdapter().getItemCount());

        list.recyclerview_videos.getChildAt(0).performClick();
        Intent play = shadowOf(list).getNextStartedActivity();
        assertEquals("Cobra Love", play.getStringExtra("video_name"));
        assertEquals(base + "files/cobra_love.mp4", play.getStringExtra("video_url"));

        // An error status leaves no body, and a dropped connection fails with no message.
        ApiClient.BASE_URL = base + "missing/";
        // Built with no id extra. Only the spinner stopping is checked, so the screen must get
        // through an error answer without throwing.
        VideoListActivity error = Robolectric.buildActivity(VideoListActivity.class).setup().get();
        StubApi.await(() -> !error.swipeRefreshLayout.isRefreshing());
        ApiClient.BASE_URL = StubApi.dropping();
        VideoListActivity dropped = Robolectric.buildActivity(VideoListActivity.class).setup().get();
        StubApi.await(() -> !dropped.swipeRefreshLayout.isRefreshing());
        // The dropped call still toasts "onFailure", even though its exception has no message.
        assertEquals("onFailure", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void playerPlaysTheUrl() {
        String url = base + "files/snake_dance.mp4";
        VideoPlayerActivity player = player("Snake Dance", url);
        // The VideoView is found as the first child of the content frame, by position and not by
        // id.
        VideoView video = (VideoView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(url, shadowOf(video).getVideoURIString());
    }

    @Test
    public void downloadSavesTheVideoAndEitherOutcomeClosesTheDialog() throws Exception {
        File saved = new File(FolderPath.folder_path, "Snake Dance.mp4");
        // Deleted first so that a file left by an earlier run cannot pass the byte check.
        saved.delete();
        VideoPlayerActivity player = player("Snake Dance", base + "files/snake_dance.mp4");
        player.rel_download.performClick();
        // The dialog shows at the click, before the worker thread ends.
        assertTrue(player.download_dialog.isShowing());
        StubApi.await(() -> !player.download_dialog.isShowing());
        // Compares the saved file with the served file byte for byte.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data/files/snake_dance.mp4")), Files.readAllBytes(saved.toPath()));

        // Leaving the screen while the download runs closes the dialog with it.
        ActivityController<VideoPlayerActivity> left = Robolectric.buildActivity(VideoPlayerActivity.class, player.getIntent()).setup();
        // The download starts and the screen is destroyed before it ends. The dialog must be
        // closed by the time destroy returns.
        left.get().rel_download.performClick();
        left.destroy();
        assertFalse(left.get().download_dialog.isShowing());

        // The server answers a missing file with an error status. The download then throws before
        // creating the file, so no file exists and the dialog still closes.
        VideoPlayerActivity missing = player("Missing", base + "files/missing.mp4");
        missing.rel_download.performClick();
        StubApi.await(() -> !missing.download_dialog.isShowing());
        assertFalse(new File(FolderPath.folder_path, "Missing.mp4").exists());
    }

    @Test
    public void adsDataParsesTheServedJson() throws Exception {
        // execute runs the call synchronously on the test thread, so no await is needed. This uses
        // the AdsApiCalling interface against the same base URL.
        List<AdsModel> ads = ApiClient.getClient().create(com.sd.snakevideostatusmaker.AdsApiCalling.ApiInterface.class)
                .getAdsData().execute().body();
        assertEquals("stand-in-interstitial-unit", ads.get(0).getInterstitial());
        assertEquals("stand-in-native-unit", ads.get(0).getNative());
        assertEquals("stand-in-app-open-unit", ads.get(0).getAppOpen());
    }
}
