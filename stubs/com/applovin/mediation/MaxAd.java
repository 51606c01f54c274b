// Stand-in for AppLovin MAX's ad handle (the ad SDK is not served): no members are called.
package com.applovin.mediation;

public interface MaxAd {
}
