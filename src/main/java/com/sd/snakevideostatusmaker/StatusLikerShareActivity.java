/*
 * Shows one titled hashtag text handed over by the caller and lets the user share it as plain text
 * or copy it to the clipboard. Both values arrive as the "title" and "text" intent extras, which
 * StatusMakerActivity.changeActivity fills. The one text field feeds the display, the share intent
 * and the clipboard. Copying waits for the interstitial helper's callback, while sharing starts at
 * once.
 */
package com.sd.snakevideostatusmaker;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.sd.snakevideostatusmaker.AdsPreloads.AdInterGD;
import com.sd.snakevideostatusmaker.AdsPreloads.AdNativeGD;

public class StatusLikerShareActivity extends AppCompatActivity {
    TextView txt_title,txt_text_liker;
    ImageView img_back;
    RelativeLayout rel_share,rel_copy;
    /**
     * Both hold the intent extras read in onCreate; getStringExtra yields null when the caller did
     * not supply a key.
     */
    String title,text;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.status_liker_share_activity);
        FrameLayout Admob_Native_Frame = findViewById(R.id.Admob_Native_Frame);
        AdNativeGD.getInstance().showNativeBigFixOne(this, Admob_Native_Frame);
        // init runs before the setText calls because the views are null until it looks them up.
        init();
        // The keys "title" and "text" must match the ones StatusMakerActivity.changeActivity
        // writes.
        title=getIntent().getStringExtra("title");
        text=getIntent().getStringExtra("text");
        txt_title.setText(title);
        txt_text_liker.setText(text);


        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                finish();
            }
        });
        rel_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_SEND with type text/plain and EXTRA_TEXT lets the system offer apps that
                // accept plain text; the shared body is the same text shown on screen.
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, text);
                startActivity(sharingIntent);
            }
        });
        rel_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copying sits inside callbackCall, so the clipboard write and the toast happen
                // only once showInter invokes the callback.
                AdInterGD.getInstance().showInter(StatusLikerShareActivity.this, new AdInterGD.MyCallback() {
                    @Override
                    public void callbackCall() {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        // This replaces whatever the clipboard held before with the shown text.
                        clipboard.setText(text);
                        Toast.makeText(StatusLikerShareActivity.this, "Copied to clipboard", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

        protected void init () {
            img_back=findViewById(R.id.img_back);
            txt_title=findViewById(R.id.txt_title);
            rel_copy=findViewById(R.id.rel_copy);
            rel_share=findViewById(R.id.rel_share);
            txt_text_liker=findViewById(R.id.txt_text_liker);
        }
}
