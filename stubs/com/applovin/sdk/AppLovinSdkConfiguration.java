// Stand-in for AppLovin's SDK configuration (the ad SDK is not served): no members are called.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
