// Stand-in for Google Mobile Ads' AdapterStatus (com.google.android.gms:play-services-ads, not served
// here): the state of one mediation adapter.
package com.google.android.gms.ads.initialization;

/**
 * This stub has no getters, unlike the SDK's AdapterStatus.
 */
public interface AdapterStatus {
}
