/*
 * Process-wide holder shared by all screens. AdManager installs an ad and starts its load here.
 * showInterstitial either shows that ad or runs the callback directly. The consent state moves
 * forward at most once per process.
 */
package app.ads

import android.content.Context
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.ads.consent.ConsentInformation
import java.util.concurrent.atomic.AtomicInteger

/**
 * Holds the interstitial of the current screen and the consent state the timers wait on.
 */
object InterstitialManager {
    private const val PUBLISHER_ID = "YOUR_ADMOB_PUBLISHER_ID"

    val interstitialFailCount = AtomicInteger(0)
    /**
     * Set by showInterstitial and nulled when its wrapper runs, so a non-null value means a show
     * is still waiting for its callback.
     */
    var pendingCallback: ShowCallback? = null
    var interstitialReady = false
    var interstitialLoading = false
    var isTimerStarted = false
    var interstitialAd: MaxInterstitialAd? = null
    private var consentState = ConsentState.UNKNOWN

    interface ShowCallback {
        fun run()
    }

    /**
     * Asks for the consent once per process; the choice is stored by ConsentUpdateListener.
     */
    fun requestConsent(context: Context) {
        if (consentState != ConsentState.UNKNOWN) return
        consentState = ConsentState.LOADING
        // The trailing lambda given to ConsentUpdateListener is the only shown code that sets OK;
        // until it runs the state stays LOADING, and later calls stop at the guard.
        ConsentInformation.getInstance(context).requestConsentInfoUpdate(arrayOf(PUBLISHER_ID),
            ConsentUpdateListener(context, ConsentPreferences(context)) { consentState = ConsentState.OK })
    }

    fun loadInterstitial() {
        interstitialLoading = true
        interstitialAd?.loadAd()
    }

    /**
     * Shows the loaded ad and runs the callback once it is closed or fails; without a loaded ad the
     * callback runs at once.
     */
    fun showInterstitial(callback: ShowCallback) {
        // The callback runs once: AdEventListener also runs pendingCallback on a later load failure.
        pendingCallback = object : ShowCallback {
            override fun run() {
                pendingCallback = null
                callback.run()
            }
        }
        if (interstitialReady) {
            // Cleared before showing, so the same loaded ad cannot be shown twice.
            interstitialReady = false
            interstitialAd?.showAd()
        } else {
            // With no ready ad the wrapper runs now, nulling pendingCallback and then calling the
            // screen's callback.
            pendingCallback?.run()
        }
    }

    fun getState(): ConsentState = consentState
}
