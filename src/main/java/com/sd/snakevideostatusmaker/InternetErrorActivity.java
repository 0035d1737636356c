/*
 * Shows a static no-connection screen, which the splash screen opens when it finds no active
 * network.
 */
package com.sd.snakevideostatusmaker;

import android.app.Activity;
import android.os.Bundle;

public class InternetErrorActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.internet_error_activity);
    }
}
