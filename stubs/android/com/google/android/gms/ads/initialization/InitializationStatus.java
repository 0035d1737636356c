// Stand-in for the Mobile Ads SDK's initialization status: it only names itself.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
    @Override
    public String toString() {
        return "stand-in: ready, no ad network";
    }
}
