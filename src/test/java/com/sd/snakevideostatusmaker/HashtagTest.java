/*
 * Robolectric tests of the hashtag path. The tile screen passes its index, the list screen builds
 * its rows from it, a row starts the copy screen, and copying fills the clipboard. Views are
 * driven with performClick, and started Intents are read from shadows. So a following screen only
 * runs where the test builds it from the captured Intent.
 */
package com.sd.snakevideostatusmaker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HashtagTest {
    @Test
    public void tileOpensItsHashtagSets() {
        HashtagActivity tiles = Robolectric.buildActivity(HashtagActivity.class).setup().get();
        // Runs pending main-looper work so that the RecyclerView has laid out its children before
        // getChildAt.
        shadowOf(Looper.getMainLooper()).idle();
        // The tile at child 2 must send index 2 and the name "#Fashion", as the asserts below
        // require.
        tiles.recyclerview_hashtag.getChildAt(2).performClick();
        Intent intent = shadowOf(tiles).getNextStartedActivity();
        assertEquals(HashtagListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("position", -1));

        // Built from the captured Intent, so the extras arrive exactly as HashtagActivity set
        // them.
        HashtagListActivity list = Robolectric.buildActivity(HashtagListActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("#Fashion", list.txt_hashtag_title.getText().toString());
        // Row 2 holds two sets, so two children must be laid out.
        assertEquals(list.hashtag_sets[2].length, list.recyclerview_hashtag_list.getChildCount());
        assertEquals(list.hashtag_sets[2][0], ((TextView) list.recyclerview_hashtag_list.getChildAt(0)).getText().toString());
    }

    @Test
    public void rowOpensCopyScreenWithItsSet() {
        Intent intent = new Intent().putExtra("position", 8).putExtra("hashtag_name", "#Food");
        HashtagListActivity list = Robolectric.buildActivity(HashtagListActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Child 1 of tile 8 is the second food set. Its text must equal the extra that the copy
        // screen receives.
        TextView row = (TextView) list.recyclerview_hashtag_list.getChildAt(1);
        row.performClick();
        // Captured only after AdInterGD's callback has run, since the list screen builds this
        // Intent inside that callback.
        Intent copy = shadowOf(list).getNextStartedActivity();
        assertEquals(HashTagCopyActivity.class.getName(), copy.getComponent().getClassName());
        assertEquals(row.getText().toString(), copy.getStringExtra("hashtag"));
    }

    @Test
    public void copyPutsTheSetOnTheClipboard() {
        Intent intent = new Intent().putExtra("hashtag", "#food #yummy");
        HashTagCopyActivity copy = Robolectric.buildActivity(HashTagCopyActivity.class, intent).setup().get();
        assertEquals("#food #yummy", copy.txt_hashtag_bunch.getText().toString());
        copy.rel_copy.performClick();
        ClipboardManager clipboard = (ClipboardManager) copy.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("#food #yummy", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Checks the latest toast, so no other toast may follow the copy.
        assertEquals("Copy", ShadowToast.getTextOfLatestToast());
    }
}
