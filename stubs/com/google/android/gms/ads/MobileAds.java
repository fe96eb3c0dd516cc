// Stand-in for Google Mobile Ads' MobileAds (com.google.android.gms:play-services-ads): the SDK is not
// served here and its ad servers can't be reached. Initialization completes at once, with no
// mediation adapters, since this build has none.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls back before returning; the SDK calls back asynchronously.
        listener.onInitializationComplete(Collections::emptyMap);
    }
}
