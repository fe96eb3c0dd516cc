/*
 * Covers the agreement screen: how Apply routes depending on the subscription, how the double Back
 * exits, and what the three links in the rules text do. applyFromFreshStart follows a fresh
 * install's path. The splash opens the agreement, the test taps Apply, and the helper returns the
 * simple name of the screen started next. The link test reads the ClickableSpans from the rules
 * text in the order they appear. It clicks each one, cancels the page it opened, and checks the
 * pair of metrica events recorded for that link.
 */
package com.pelvivio.cleaner.presentation.feature.agreement

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import app.feature.agreement2.AgreementIntentFactory
import app.splash.SplashIntentFactory
import com.pelvivio.cleaner.App
import com.pelvivio.cleaner.R
import com.pelvivio.cleaner.Screens
import com.yandex.metrica.YandexMetrica
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AgreementActivityTest {

    private val app = RuntimeEnvironment.getApplication() as App

    /** A fresh install's way in: the splash, which stores the billing answer, opens the agreement. */
    private fun applyFromFreshStart(): String? {
        // Starting from the splash rather than from the agreement itself lets the splash store the
        // billing answer that Apply later reads.
        Screens.start<Activity>(SplashIntentFactory().createIntent(app))
        // Two seconds lets the splash finish and start the agreement before startNext takes it.
        Screens.idle(2.0)
        Screens.startNext<AgreementActivity>().binding.applyButton.performClick()
        Screens.idle()
        return Screens.nextName()
    }

    @Test
    fun applyWithoutSubscriptionSavesTheAcceptanceAndGoesBackToTheSplash() {
        // Without a subscription, Apply returns to the splash, which then decides the route.
        assertEquals("SplashActivity", applyFromFreshStart())
        assertTrue(App.appComponent.agreementRepositoryProvider.get().value)
    }

    @Test
    fun applyWithSubscriptionGoesToMain() {
        // Recorded before the splash runs, so the billing answer it stores is "subscribed" and
        // Apply goes straight to Main.
        app.billing.recordPurchase("subscription_month")
        Screens.idle()
        assertEquals("MainActivity", applyFromFreshStart())
    }

    @Test
    fun backShowsTheMessageAndASecondBackWithinTwoSecondsCloses() {
        val screen = Screens.start<AgreementActivity>(AgreementIntentFactory().createIntent(app))
        screen.onBackPressed()
        Screens.idle(1.0)
        assertTrue(Screens.texts(screen.window.decorView).contains(screen.getString(R.string.agreement_screen_exit_message)))
        // The arming ends two seconds after the first Back: a Back now arms again
        Screens.idle(2.0)
        screen.onBackPressed()
        // This Back only arms again; the Back right after it, inside the two-second window, closes
        // the screen.
        assertFalse(screen.isFinishing)
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun eachLinkOpensItsPageAndReportsItsClickAndItsClose() {
        // Clears earlier events so that takeLast(2) only sees what each link reports.
        YandexMetrica.events.clear()
        val screen = Screens.start<AgreementActivity>(AgreementIntentFactory().createIntent(app))
        val text = screen.binding.rulesText.text as Spanned
        // Spans come back in no set order, so they are sorted by start offset to line them up with
        // expected: license, then privacy, then terms.
        val spans = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        val expected = listOf(
            Triple(R.string.agreement_screen_span_license_start, "eula", "LICENSE_AGREEMENT"),
            Triple(R.string.agreement_screen_span_privacy_start, "privacy", "PRIVACY_POLICY"),
            Triple(R.string.agreement_screen_span_term_start, "terms", "TERMS_CONDITIONS")
        )
        assertEquals(3, spans.size)
        spans.zip(expected).forEach { (span, link) ->
            assertEquals(screen.getString(link.first), text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString())
            span.onClick(screen.binding.rulesText)
            // The page is opened for a result; that result is what produces the close event.
            val opened = shadowOf(screen).nextStartedActivityForResult
            assertEquals(Intent.ACTION_VIEW, opened.intent.action)
            assertEquals("https://vendor.example/${link.second}.html", opened.intent.dataString)
            // A cancelled result is enough to make the screen report the close; the assertion
            // below expects it right after the click event.
            shadowOf(screen).receiveResult(opened.intent, Activity.RESULT_CANCELED, null)
            assertEquals(listOf("CLICK_${link.third}_BUTTON", "CLICK_CLOSE_${link.third}_BUTTON"), YandexMetrica.events.takeLast(2))
        }
        YandexMetrica.events.clear()
    }
}
