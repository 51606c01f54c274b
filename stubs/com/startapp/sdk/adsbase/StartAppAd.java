// Stand-in for StartApp's interstitial (the ad SDK is not served): no network and no UI.
// loadAd() makes it ready at once; showing a ready ad reports it displayed, then hidden.
package com.startapp.sdk.adsbase;

import android.content.Context;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class StartAppAd implements Ad {
    private boolean ready;

    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
    }

    public boolean isReady() {
        return ready;
    }

    public void loadAd() {
        ready = true;
    }

    public boolean showAd() {
        return showAd(null);
    }

    public boolean showAd(AdDisplayListener listener) {
        boolean shown = ready;
        ready = false;
        if (listener != null) {
            if (shown) {
                listener.adDisplayed(this);
                listener.adHidden(this);
            } else {
                listener.adNotDisplayed(this);
            }
        }
        return shown;
    }
}
