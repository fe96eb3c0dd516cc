/*
 * Shows the licence agreement screen. onCreate builds text with three tappable policy spans,
 * onPostCreate attaches the presenter and wires the apply button, and back presses go through a
 * two-step exit. Accepting zips the saved agreement with the device state and passes the result to
 * the state or error consumer, and detachView in onDestroy disposes that subscription. Each span
 * carries a request code that onActivityResult maps back to a close event. Screen and click events
 * go to both YandexMetrica and Firebase, and any exception is reported rather than thrown.
 */
package com.pelvivio.cleaner.presentation.feature.agreement

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import androidx.core.content.ContextCompat
import app.util.appComponent
import app.di.component.FeatureComponent
import app.ads.AdManager
import app.feature.agreement.impl.AgreementContractImpl
import app.feature.agreement.flow.AgreementErrorConsumer
import app.feature.agreement.flow.AgreementView
import app.feature.agreement.flow.AgreementStateConsumer
import app.feature.agreement2.AgreementLinkSpan
import app.ui.base.BaseBindingActivity
import app.ui.binding.CleanerScreenBinding
import app.util.applySchedulers
import app.util.onClick
import com.pelvivio.cleaner.App
import com.pelvivio.cleaner.R
import com.pelvivio.cleaner.presentation.feature.agreement.mvp.AgreementPresenter
import com.yandex.metrica.YandexMetrica
import io.reactivex.Completable
import io.reactivex.rxkotlin.Singles
import java.util.concurrent.TimeUnit
import unnamed.AgreementExitTask
import unnamed.AnalyticsEventLambda

/**
 * Implement license agreement with policies access
 */
class AgreementActivity : BaseBindingActivity<CleanerScreenBinding>(), AgreementView {

    /**
     * Assigned in injectComponent, which must run before onPostCreate and onBackPressed use it.
     */
    lateinit var presenter: AgreementPresenter

    override fun getLayoutId(): Int = R.layout.activity_agreement

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AdManager.initInterstitial(this)
        val licenseText = SpannableString(getString(R.string.agreement_screen_rules_link))

        // The numbers 228, 282 and 506 are the request codes that onActivityResult matches to
        // close events.
        val licenseSpan = AgreementLinkSpan(this, "https://vendor.example/eula.html", 228,AnalyticsEventLambda.licenseAgreementInstance)
        val privacySpan = AgreementLinkSpan(this, "https://vendor.example/privacy.html", 282,AnalyticsEventLambda.privacyPolicyInstance)
        val termsSpan = AgreementLinkSpan(this, "https://vendor.example/terms.html", 506,AnalyticsEventLambda.termsConditionsInstance)

        // Each span runs from its start marker up to where its end marker begins
        var st = licenseText.indexOf(getString(R.string.agreement_screen_span_license_start))
        // If the end marker first starts at index 40, the text before it has 40 characters, so en
        // is 40 and the span ends just before the marker; a missing end marker makes en the full
        // length, while a missing start marker gives -1 and setSpan throws.
        var en = licenseText.toString().substringBefore(getString(R.string.agreement_screen_span_license_end)).length

        licenseText.setSpan(licenseSpan,st,en, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        st = licenseText.indexOf(getString(R.string.agreement_screen_span_privacy_start))
        en = licenseText.toString().substringBefore(getString(R.string.agreement_screen_span_privacy_end)).length

        licenseText.setSpan(privacySpan,st,en, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        st = licenseText.indexOf(getString(R.string.agreement_screen_span_term_start))
        // The terms span has no end marker and runs to the end of the text.
        en = licenseText.length

        licenseText.setSpan(termsSpan,st,en, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.rulesText.also { textView ->
            textView.highlightColor = ContextCompat.getColor(textView.context, R.color.base_transparent)
            textView.text = licenseText
            // Without LinkMovementMethod the TextView would not pass taps to the spans.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the accept subscription and stops the presenter observing this activity.
        presenter.detachView()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Attaching clears the presenter's subscriptions and must happen before the button can add
        // a new one.
        presenter.attachView(this)
        binding.applyButton.onClick {

            // Analytics failures are reported instead of thrown, so the click still reaches the
            // accept flow.
            try {
                YandexMetrica.reportEvent("CLICK_START_USING_BUTTON")
                App.firebaseAnalytics.logEvent("CLICK_START_USING_BUTTON", Bundle())
            } catch (e: Exception) {
                YandexMetrica.reportUnhandledException(e)
            }

            presenter.apply {
                interactor.run {
                    val deviceState = observeDeviceState()
                    val agreement = addAgreementInfo()
                    // Saves the acceptance and waits for the device state; an error from either
                    // goes to AgreementErrorConsumer.
                    val applySub = Singles.zip(agreement, deviceState)
                        .applySchedulers()
                        .subscribe(AgreementStateConsumer(this@apply), AgreementErrorConsumer(this@apply))

                    // Ties the subscription to the presenter so detachView disposes it; each
                    // further tap adds another zip.
                    applySub.addToPresenter()
                }
            }
        }

        try {
            YandexMetrica.reportEvent("SHOW_START_USING_SCREEN")
            App.firebaseAnalytics.logEvent("SHOW_START_USING_SCREEN", Bundle())
        } catch (e: Exception) {
            YandexMetrica.reportUnhandledException(e)
        }
    }

    override fun proceed() {
        finish()
    }

    /**
     * Builds the presenter from the app component's providers
     */
    override fun injectComponent(component: FeatureComponent) {
        presenter = AgreementPresenter(
            AgreementContractImpl(
                appComponent.agreementRepositoryProvider.get(),
                appComponent.createTaskEngine(),
                appComponent.preferenceRepositoryProvider.get()
            )
        ).also {
            // router is lateinit in BasePresenter, so it must be set here before any routing.
            it.router = appComponent.screenRouter
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Only cancelled results are logged; any other request code leaves eventName null and
        // nothing is reported.
        if(resultCode == Activity.RESULT_CANCELED) {
            var eventName : String? = null
        when (requestCode) {
            228 -> {
                eventName = "CLICK_CLOSE_LICENSE_AGREEMENT_BUTTON"
            }
            282 -> {
                eventName = "CLICK_CLOSE_PRIVACY_POLICY_BUTTON"
            }
            506 -> {
                eventName = "CLICK_CLOSE_TERMS_CONDITIONS_BUTTON"
            }
        }

        eventName?.let { event ->
            try {
                YandexMetrica.reportEvent(event)
                App.firebaseAnalytics.logEvent(event, Bundle())
            } catch (e: Exception) {
                YandexMetrica.reportUnhandledException(e)
            }
        }
        }

        // super runs for every result, logged or not.
        super.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * The first press arms the exit, a further press while it is armed leaves the screen
     */
    override fun onBackPressed() {
        presenter.apply {
            if (exitRequested) {
                // Goes through the weak view reference, so nothing happens if the view is already
                // gone.
                view?.proceed()
            } else {
                exitRequested = true
                // AgreementExitTask 0 runs on subscription, and AgreementExitTask 1 runs after the
                // two-second delay completes.
                Completable.fromAction(AgreementExitTask(0, this))
                    .delay(2, TimeUnit.SECONDS)
                    .applySchedulers()
                    .doOnComplete(AgreementExitTask(1, this))
                    .subscribe()
            }
        }
    }
}
