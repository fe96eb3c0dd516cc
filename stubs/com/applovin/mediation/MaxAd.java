// Stand-in for AppLovin MAX's MaxAd (com.applovin:applovin-sdk), which is not served here: a loaded
// ad as the listener receives it. The stand-in SDK never fills, so no instance is ever made.
package com.applovin.mediation;

/**
 * This stub declares no getters, unlike the SDK's MaxAd (getAdUnitId() and others).
 */
public interface MaxAd {
}
