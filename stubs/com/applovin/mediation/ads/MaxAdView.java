// Stand-in for AppLovin MAX's banner view MaxAdView (com.applovin:applovin-sdk): the SDK is not
// served here and its ad network can't be reached. A plain empty View that the screen adds to its
// banner container; a load never fills, so it stays empty.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.view.View;

public class MaxAdView extends View {

    /**
     * adUnitId is ignored; the SDK's view loads that unit's ads.
     */
    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
    }

    public void loadAd() {
        // No ad network here: nothing fills the view.
    }
}
