// Stand-in for Unity Ads (the ad SDK is not served): no network and no UI. Once initialized,
// every placement is ready.
package com.unity3d.ads;

import android.app.Activity;

import com.unity3d.services.core.properties.ClientProperties;

public class UnityAds {
    private static boolean initialized;

    public static void initialize(Activity activity, String gameId, boolean testMode) {
        ClientProperties.setApplicationContext(activity.getApplicationContext());
        initialized = true;
    }

    public static boolean isReady(String placementId) {
        return initialized;
    }

    public static void show(Activity activity, String placementId) {
    }
}
