// Stand-in for AppLovin MAX's MaxInterstitialAd (com.applovin:applovin-sdk): the SDK is not served
// here and its ad network can't be reached, so this interstitial never fills. Each load reports a
// no-fill failure to the listener on the main thread, as the real SDK reports a failed request;
// a show without a loaded ad reports a display failure.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
    private static final int NO_FILL = 204;

    private final String adUnitId;
    private MaxAdListener listener;

    /**
     * activity is ignored here; the SDK's interstitial shows its ad from it.
     */
    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdLoadFailed(adUnitId, NO_FILL);
        });
    }

    public void showAd() {
        if (listener != null) listener.onAdDisplayFailed(null, NO_FILL);
    }
}
