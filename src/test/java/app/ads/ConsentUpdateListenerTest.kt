/*
 * Tests what the consent listener stores under PREF_PERSONALIZED_KEY in the ConsentInfoStorage
 * preferences. Outside the EEA it stores true even for a non-personalised answer. Inside the EEA a
 * non-personalised answer is kept as false, and an unknown answer loads the consent form, whose
 * error falls back to true. Each case also checks that the listener's completion callback runs
 * exactly once.
 */
package app.ads

import android.content.Context
import app.ads.ConsentPreferences.Companion.PREF_PERSONALIZED_KEY
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConsentUpdateListenerTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so every read opens the preferences afresh after the listener has written to them.
     */
    private val stored get() = app.getSharedPreferences("ConsentInfoStorage", Context.MODE_PRIVATE)

    /** Answers the consent request with [status] for a user in or out of the EEA; it must complete. */
    private fun answer(inEea: Boolean, status: ConsentStatus) {
        ConsentInformation.getInstance(app).setRequestLocationInEeaOrUnknown(inEea)
        var completed = 0
        ConsentUpdateListener(app, ConsentPreferences(app)) { completed++ }.onConsentInfoUpdated(status)
        assertEquals(1, completed)
    }

    /**
     * The EEA flag lives on a shared instance, so it is reset after each test.
     */
    @After
    fun outsideTheEeaAgain() = ConsentInformation.getInstance(app).setRequestLocationInEeaOrUnknown(false)

    @Test
    fun outsideTheEeaAdsArePersonalised() {
        answer(inEea = false, status = ConsentStatus.NON_PERSONALIZED)
        // With a default of false, only a written true passes.
        assertTrue(stored.getBoolean(PREF_PERSONALIZED_KEY, false))
    }

    @Test
    fun insideTheEeaAStoredChoiceIsKept() {
        answer(inEea = true, status = ConsentStatus.NON_PERSONALIZED)
        // With a default of true, only a written false passes.
        assertFalse(stored.getBoolean(PREF_PERSONALIZED_KEY, true))
    }

    @Test
    fun insideTheEeaWithoutAChoiceTheFormIsLoadedAndItsErrorFallsBackToPersonalised() {
        // Cleared so that a non-null form afterwards shows this call loaded it.
        ConsentFormHolder.form = null
        answer(inEea = true, status = ConsentStatus.UNKNOWN)
        assertNotNull(ConsentFormHolder.form)
        assertTrue(stored.getBoolean(PREF_PERSONALIZED_KEY, false))
    }
}
