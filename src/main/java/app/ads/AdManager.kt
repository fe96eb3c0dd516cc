/*
 * Puts a banner into a screen's layout and prepares and shows the interstitial through
 * InterstitialManager, which holds the shared ad state. initInterstitial replaces the previous
 * interstitial and starts its load. showInterstitial later shows that ad if it is ready, or runs
 * the action at once.
 */
package app.ads

import android.app.Activity
import android.widget.RelativeLayout
import app.ui.base.callback.ActionRunnable
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd

/**
 * The screens' entry to the banner and the interstitial.
 */
object AdManager {
    private const val BANNER_AD_UNIT_ID = "YOUR_BANNER_AD_UNIT_ID"
    private const val INTERSTITIAL_AD_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID"
    private const val BANNER_HEIGHT_DP = 50

    /**
     * True while BasePresenter.routeAfterDelay's AdTimeoutTimer runs; the timer clears it.
     */
    var timerRunning = false

    fun loadBanner(activity: Activity, container: RelativeLayout) {
        val adView = MaxAdView(BANNER_AD_UNIT_ID, activity)
        // Converts the fixed dp height to pixels, truncating: at density 2.75 it gives 50 × 2.75 =
        // 137.5, so 137 px.
        val height = (BANNER_HEIGHT_DP * activity.resources.displayMetrics.density).toInt()
        container.addView(adView, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height))
        adView.loadAd()
    }

    /**
     * Starts the consent request and loads an interstitial for this screen.
     */
    fun initInterstitial(activity: Activity) {
        InterstitialManager.requestConsent(activity)
        // Reset so a ready flag left from the previous ad does not make showInterstitial call
        // showAd on this one before it loads.
        InterstitialManager.interstitialReady = false
        InterstitialManager.interstitialAd = MaxInterstitialAd(INTERSTITIAL_AD_UNIT_ID, activity).apply {
            // Attached before loadInterstitial below, so this ad's load result reaches
            // AdEventListener.
            setListener(AdEventListener())
        }
        InterstitialManager.loadInterstitial()
    }

    fun showInterstitial(action: ActionRunnable) {
        InterstitialManager.showInterstitial(object : InterstitialManager.ShowCallback {
            override fun run() = action.run()
        })
    }
}
