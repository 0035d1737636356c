/*
 * Checks where the splash and home screens lead by reading each one's next started Intent. Only
 * the screen under test is built.
 */
package com.sd.snakevideostatusmaker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * getNextStartedActivity gives null when nothing was started, so this then fails the test with
     * a NullPointerException.
     */
    static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void splashOpensHomeWithNetworkAndErrorScreenWithout() {
        assertEquals(StartActivity.class.getName(), next(Robolectric.buildActivity(SplashActivity.class).setup().get()));

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Removing the active network makes the splash screen choose the error screen. The check
        // before this one used Robolectric's default connected network.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals(InternetErrorActivity.class.getName(), next(Robolectric.buildActivity(SplashActivity.class).setup().get()));
    }

    @Test
    public void homeEntriesOpenTheirScreens() {
        StartActivity home = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Each click is checked at once, because getNextStartedActivity removes the Intent it
        // returns.
        home.rel_videos.performClick();
        assertEquals(MainActivity.class.getName(), next(home));
        home.rel_status_maker.performClick();
        assertEquals(StatusMakerActivity.class.getName(), next(home));
        home.rel_hashtag.performClick();
        assertEquals(HashtagActivity.class.getName(), next(home));
    }
}
