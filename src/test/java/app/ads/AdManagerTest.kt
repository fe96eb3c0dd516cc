/*
 * Robolectric tests of the ads on the prepare-to-fix screen opened for CLEAN. They check that the
 * banner container receives an ad view, that the action button leads to the main screen on
 * repeated openings, and that opening the screen logs its screen and ad events to both analytics.
 * Every test runs with the preference repository set inactive.
 */
package app.ads

import app.fix.nav.PrepareToFixIntent
import app.util.appComponent
import com.applovin.mediation.ads.MaxAdView
import com.pelvivio.cleaner.App
import com.pelvivio.cleaner.Screens
import com.pelvivio.cleaner.presentation.feature.steppreparetofix.PrepareToFixActivity
import com.pelvivio.cleaner.presentation.model.TaskModelUI
import com.yandex.metrica.YandexMetrica
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdManagerTest {

    @Before
    fun notSubscribed() {
        appComponent.preferenceRepositoryProvider.get().setActive(false)
    }

    /** The prepare-to-fix screen after a fix: "nothing to do", with banner and interstitial. */
    private fun openNothingToDo(): PrepareToFixActivity =
        Screens.start(PrepareToFixIntent(TaskModelUI.CLEAN).createIntent(RuntimeEnvironment.getApplication()))

    @Test
    fun bannerContainerGetsItsAdView() {
        val banner = openNothingToDo().binding.adBannerLayout
        // Scans every child, so other views in the container do not matter.
        assertTrue((0 until banner.childCount).any { banner.getChildAt(it) is MaxAdView })
    }

    @Test
    fun nothingToDoButtonReachesMainAfterTheInterstitialTwice() {
        // The second round checks that routing still works after the first interstitial flow has
        // run.
        repeat(2) {
            openNothingToDo().binding.actionButton.performClick()
            Screens.idle()
            assertEquals("MainActivity", Screens.nextName())
        }
    }

    @Test
    fun screenAndAdEventsReachBothAnalytics() {
        // Cleared first so that only events from this opening count.
        YandexMetrica.events.clear()
        App.firebaseAnalytics.loggedEvents.clear()
        openNothingToDo()
        Screens.idle()
        // The test expects the interstitial load to fail here and that failure to be logged.
        for (event in listOf("SHOW_CLEANING_NOT_REQUIRED_SCREEN", "ERROR_LOAD_INTERSTITIAL_AD")) {
            assertTrue(event, event in YandexMetrica.events)
            assertTrue(event, event in App.firebaseAnalytics.loggedEvents)
        }
    }
}
