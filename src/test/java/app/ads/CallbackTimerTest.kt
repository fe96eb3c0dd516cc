/*
 * Checks that a callback timer ends early once consent is known: it calls its callback once and
 * clears InterstitialManager.isTimerStarted.
 */
package app.ads

import com.pelvivio.cleaner.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CallbackTimerTest {

    @Test
    fun endsEarlyOnceConsentIsKnownAndFreesTheNextTimer() {
        // Consent is resolved first, so the state is already OK when the timer starts.
        InterstitialManager.requestConsent(RuntimeEnvironment.getApplication())
        assertEquals(ConsentState.OK, InterstitialManager.getState())
        var routed = 0
        // as the splash starts it: 30 s at most
        InterstitialManager.isTimerStarted = true
        CallbackTimer(30L, { routed++ }, 1000 * 30L, 1000L).start()
        // Only 2 s of the 30 s pass, so a single call proves the timer ended early.
        Screens.idle(2.0)
        assertEquals(1, routed)
        assertFalse(InterstitialManager.isTimerStarted)
    }
}
