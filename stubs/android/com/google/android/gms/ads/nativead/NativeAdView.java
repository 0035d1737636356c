// Stand-in for the Mobile Ads SDK's native ad view: a frame that holds the ad's views.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) {
    }

    /**
     * Empty here; the SDK binds the ad to its views.
     */
    public void setNativeAd(NativeAd nativeAd) {
    }
}
