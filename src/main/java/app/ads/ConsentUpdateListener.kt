/*
 * Settles whether ads may be personalized and calls onComplete when the choice is known. If the
 * request location is outside the EEA, or the consent info update fails, it defaults to
 * personalized. Inside the EEA or an unknown location, an existing PERSONALIZED or
 * NON_PERSONALIZED status is saved as is. Any other status builds a consent form offering both
 * options, stores it in ConsentFormHolder and loads it. Once loaded, the form is shown; closing it
 * saves the chosen status and completes, and a form error falls back to personalized.
 */
package app.ads

import android.content.Context
import com.google.ads.consent.ConsentForm
import com.google.ads.consent.ConsentFormListener
import com.google.ads.consent.ConsentInfoUpdateListener
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import app.storage.size.logDebug
import java.net.MalformedURLException
import java.net.URL

class ConsentUpdateListener(
    private val context: Context,
    private val consentPreferences: ConsentPreferences,
    private val onComplete: () -> Unit
) : ConsentInfoUpdateListener {

    override fun onConsentInfoUpdated(consentStatus: ConsentStatus?) {
        val consentInformation = ConsentInformation.getInstance(context)
        // An unknown location is handled like the EEA, so users there may be shown the consent
        // form.
        if (consentInformation.isRequestLocationInEeaOrUnknown) {
            when (consentStatus) {
                ConsentStatus.NON_PERSONALIZED -> {
                    consentPreferences.setPersonalizedAds(false)
                    onComplete.invoke()
                    return
                }
                ConsentStatus.PERSONALIZED -> {
                    consentPreferences.setPersonalizedAds(true)
                    onComplete.invoke()
                    return
                }
                else -> {}
            }

            // Any other status, such as UNKNOWN, reaches this point and needs the form. If the URL
            // fails to parse, privacyUrl stays null and is still passed to the builder.
            var privacyUrl: URL? = null
            try {
                privacyUrl = URL("https://vendor.example/privacy.html")
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            }

            val form = ConsentForm.Builder(context, privacyUrl)
                .withListener(object : ConsentFormListener {
                    override fun onConsentFormLoaded() {
                        logDebug("${javaClass.simpleName}: onConsentFormLoaded")
                        // The listener is created before the form value exists, so it reaches the
                        // form through the holder, which is set before load() starts.
                        ConsentFormHolder.form?.show()
                    }

                    override fun onConsentFormOpened() {
                        logDebug("${javaClass.simpleName}: onConsentFormOpened")
                    }

                    override fun onConsentFormClosed(consentStatus: ConsentStatus, userPrefersAdFree: Boolean) {
                        logDebug("${javaClass.simpleName}: onConsentFormClosed")
                        // A close with any other status leaves the stored preference unchanged but
                        // still completes.
                        when (consentStatus) {
                            ConsentStatus.NON_PERSONALIZED -> {
                                consentPreferences.setPersonalizedAds(false)
                            }
                            ConsentStatus.PERSONALIZED -> {
                                consentPreferences.setPersonalizedAds(true)
                            }
                            else -> {}
                        }
                        onComplete.invoke()
                    }

                    override fun onConsentFormError(errorDescription: String) {
                        logDebug("${javaClass.simpleName}: onConsentFormError $errorDescription")
                        // A form that fails to load or show falls back to personalized ads so the
                        // flow is not blocked.
                        consentPreferences.setPersonalizedAds(true)
                        onComplete.invoke()
                    }

                })
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .build()
            // This must be assigned before load(), or onConsentFormLoaded would find no form to
            // show.
            ConsentFormHolder.form = form
            form?.load()

        } else {
            consentPreferences.setPersonalizedAds(true)
            onComplete.invoke()
        }
    }

    override fun onFailedToUpdateConsentInfo(s: String?) {
        // Any failure to fetch consent info falls back to personalized ads and still completes.
        consentPreferences.setPersonalizedAds(true)
        onComplete.invoke()
    }
}
