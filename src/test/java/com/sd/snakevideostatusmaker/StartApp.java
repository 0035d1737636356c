/*
 * Walks the start chain one screen at a time. Each screen is built from the Intent the previous
 * one started, and the looper is run. Its non-empty texts are printed before the next Intent is
 * taken. The walk also ends when a screen starts nothing, since getNextStartedActivity then gives
 * null.
 */
package com.sd.snakevideostatusmaker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start in its host, Robolectric (README): the stand-in web API on this machine, then the
 * LAUNCHER activity and each activity it starts, up to the home screen, with the texts each shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Must come before the first screen, so that calls made during setup reach the local
        // server.
        StubApi.serve();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            // Loads the started class by name. asSubclass throws ClassCastException if it is not
            // an Activity.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("== " + screen.getSimpleName());
            printTexts(activity.getWindow().getDecorView());
            // StartActivity ends the walk, so no click on it is followed.
            intent = activity instanceof StartActivity ? null : shadowOf(activity).getNextStartedActivity();
        }
    }

    /**
     * Depth-first. A TextView with text is printed and not searched further, which includes
     * buttons. Other ViewGroups are searched child by child, and empty TextViews print nothing.
     */
    static void printTexts(View view) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
