// Stand-in for Google Mobile Ads' InitializationStatus (com.google.android.gms:play-services-ads, not
// served here): each mediation adapter's state by adapter class name.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
