/*
 * Reacts to AppLovin MAX interstitial lifecycle events by reporting them and driving the shared
 * state in InterstitialManager. Click, display, hide and failure events are each logged under a
 * fixed name to both YandexMetrica and Firebase Analytics, with every pair in its own try so one
 * failing report does not stop the next. Load and display failures raise the shared fail counter
 * and release any waiting caller through pendingCallback. Hiding also releases the caller and then
 * starts loading the next ad, while a successful load only marks the ad as ready.
 */
package app.ads

import android.os.Bundle
import com.pelvivio.cleaner.App
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.yandex.metrica.YandexMetrica

class AdEventListener : MaxAdListener{
    override fun onAdClicked(applovinAd: MaxAd?) {
        try {
            YandexMetrica.reportEvent("CLICK_ON_ADV_APPLOVIN")
            App.firebaseAnalytics.logEvent("CLICK_ON_ADV_APPLOVIN", Bundle())
        } catch (e: Exception) {
            YandexMetrica.reportUnhandledException(e)
        }

        try {
            YandexMetrica.reportEvent("CLICK_ON_ADV")
            App.firebaseAnalytics.logEvent("CLICK_ON_ADV", Bundle())
        } catch (e: Exception) {
            YandexMetrica.reportUnhandledException(e)
        }
    }

    override fun onAdDisplayFailed(applovinAd: MaxAd?, errorCode: Int) {
        try {
            YandexMetrica.reportEvent("ERROR_LOAD_INTERSTITIAL_AD")
            App.firebaseAnalytics.logEvent("ERROR_LOAD_INTERSTITIAL_AD", Bundle())
        } catch (e: Exception) {
            YandexMetrica.reportUnhandledException(e)
        }

        // Display and load failures share this counter, so it counts both kinds together.
        InterstitialManager.interstitialFailCount.getAndIncrement()

        // The waiting caller still runs on failure, so the flow continues without an ad; nothing
        // runs when no callback is pending.
        InterstitialManager.pendingCallback?.run()
    }

    override fun onAdDisplayed(applovinAd: MaxAd?) {
        try {
            YandexMetrica.reportEvent("SHOW_ADV_APPLOVIN")
            App.firebaseAnalytics.logEvent("SHOW_ADV_APPLOVIN", Bundle())
        } catch (e: Exception) {
            YandexMetrica.reportUnhandledException(e)
        }

        try {
            YandexMetrica.reportEvent("SHOW_ADV_SCREEN ")
            App.firebaseAnalytics.logEvent("SHOW_ADV_SCREEN ", Bundle())
        } catch (e: Exception) {
            YandexMetrica.reportUnhandledException(e)
        }
    }

    override fun onAdHidden(ad: MaxAd?) {
        try {
            YandexMetrica.reportEvent("CLICK_CLOSE_ADV_SCREEN_BUTTON")
            App.firebaseAnalytics.logEvent("CLICK_CLOSE_ADV_SCREEN_BUTTON", Bundle())
        } catch (e: Exception) {
            YandexMetrica.reportUnhandledException(e)
        }

        // The waiting caller runs before the next ad is requested, so it is not held up by that
        // load.
        InterstitialManager.pendingCallback?.run()

        InterstitialManager.loadInterstitial()
    }
    override fun onAdLoadFailed(adUnitId: String?, errorCode: Int) {
        try {
            YandexMetrica.reportEvent("ERROR_LOAD_INTERSTITIAL_AD")
            App.firebaseAnalytics.logEvent("ERROR_LOAD_INTERSTITIAL_AD", Bundle())
        } catch (e: Exception) {
            YandexMetrica.reportUnhandledException(e)
        }

        InterstitialManager.interstitialFailCount.getAndIncrement()

        InterstitialManager.pendingCallback?.run()
    }
    override fun onAdLoaded(ad: MaxAd?) {
        // This flag is the only state this callback changes; no analytics event is sent for a
        // load.
        InterstitialManager.interstitialReady = true
    }
}
