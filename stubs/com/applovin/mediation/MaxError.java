// Stand-in for AppLovin MAX's error type (the ad SDK is not served): no members are called.
package com.applovin.mediation;

public interface MaxError {
}
