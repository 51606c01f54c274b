// Stand-in for Unity Ads' client properties (the ad SDK is not served): the application context
// that UnityAds.initialize was given.
package com.unity3d.services.core.properties;

import android.content.Context;

public class ClientProperties {
    private static Context applicationContext;

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static void setApplicationContext(Context context) {
        applicationContext = context;
    }
}
