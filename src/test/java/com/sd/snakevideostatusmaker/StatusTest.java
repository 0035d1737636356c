/*
 * Covers the likes tiers of StatusMakerActivity and the share and copy buttons of
 * StatusLikerShareActivity. It reads started Intents, the clipboard and the latest toast from
 * Robolectric shadows.
 */
package com.sd.snakevideostatusmaker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StatusTest {
    @Test
    public void tierOpensShareScreenWithItsTitleAndTags() {
        StatusMakerActivity maker = Robolectric.buildActivity(StatusMakerActivity.class).setup().get();
        // Only the 1K title is checked. Reading that Intent here removes it, so the next read gets
        // the 50K one.
        maker.rel_1k.performClick();
        assertEquals("1K Likes", shadowOf(maker).getNextStartedActivity().getStringExtra("title"));

        maker.rel_50k.performClick();
        Intent intent = shadowOf(maker).getNextStartedActivity();
        assertEquals(StatusLikerShareActivity.class.getName(), intent.getComponent().getClassName());
        StatusLikerShareActivity share = Robolectric.buildActivity(StatusLikerShareActivity.class, intent).setup().get();
        assertEquals("50K Likes", share.txt_title.getText().toString());
        // The 50K tier must pass likes_array[3] as its text.
        assertEquals(maker.likes_array[3], share.txt_text_liker.getText().toString());
    }

    @Test
    public void shareSendsTheTextAndCopyPutsItOnTheClipboard() {
        // A hand-made Intent is enough, so no maker screen is needed for this test.
        Intent intent = new Intent().putExtra("title", "5K Likes").putExtra("text", "#a #b");
        StatusLikerShareActivity share = Robolectric.buildActivity(StatusLikerShareActivity.class, intent).setup().get();
        share.rel_share.performClick();
        // Must be the send Intent itself. A chooser wrapping it would carry a different action and
        // fail the check.
        Intent send = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("#a #b", send.getStringExtra(Intent.EXTRA_TEXT));

        share.rel_copy.performClick();
        ClipboardManager clipboard = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("#a #b", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Checks the latest toast, so no other toast may follow the copy.
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
    }
}
