/*
 * Checks that a presenter routes on after the interstitial delay, and that this happens on every
 * visit, not just the first. The repeat loop opens the permissions screen twice with the app
 * marked inactive. Each time both permissions are stored as granted and checkPermissions is
 * called. The test then waits 5.5 seconds and expects the analysis screen to be opened.
 */
package com.pelvivio.cleaner.presentation.base.mvp

import app.permissions.PermissionsIntentFactory
import app.util.appComponent
import com.pelvivio.cleaner.Screens
import com.pelvivio.cleaner.presentation.feature.permissions.PermissionsActivity
import com.pelvivio.cleaner.presentation.model.TaskModelUI
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BasePresenterTest {

    @Test
    fun routeAfterDelayGoesOnAfterTheInterstitialTwice() {
        // Marking the app inactive sends the route through the delayed interstitial path instead
        // of going on at once.
        appComponent.preferenceRepositoryProvider.get().setActive(false)
        // A second pass catches a delay that fires only once per process.
        repeat(2) {
            val activity = Screens.start<PermissionsActivity>(
                PermissionsIntentFactory(TaskModelUI.CLEAN).createIntent(RuntimeEnvironment.getApplication())
            )
            // both permissions stored as granted: checkPermissions routes through routeAfterDelay
            activity.presenter.run { setUsageStatsAllowed(); interactor.setReadWriteAllowed(); checkPermissions() }
            // 5.5 seconds covers the delay before the route goes on; with less, nextName would see
            // no started screen.
            Screens.idle(5.5)
            assertEquals("AnalysisActivity", Screens.nextName())
        }
    }
}
