// Stand-in for StartApp's ad type (the ad SDK is not served): no members are called.
package com.startapp.sdk.adsbase;

public interface Ad {
}
