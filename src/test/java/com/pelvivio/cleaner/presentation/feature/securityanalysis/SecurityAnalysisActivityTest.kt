/*
 * Checks the security analysis screen: its three numbered steps and title, and that Main opens
 * with the current device state at the end of the run or on Back. start opens the screen with
 * OPTIMIZATION as a Parcelable extra and idles once. deviceState asks the task engine for the
 * current state and builds the MainScreenParams that Main is expected to get. mainParams reads
 * those params back from the next started intent, so the two are compared by equals.
 */
package com.pelvivio.cleaner.presentation.feature.securityanalysis

import android.content.Intent
import android.os.Parcelable
import com.pelvivio.cleaner.App
import com.pelvivio.cleaner.R
import com.pelvivio.cleaner.Screens
import com.pelvivio.cleaner.presentation.feature.main.MainActivity
import com.pelvivio.cleaner.presentation.feature.main.MainScreen.MainScreenParams
import com.pelvivio.cleaner.presentation.model.TaskModelUI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SecurityAnalysisActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    /** Nothing in the app opens this screen: it is started with its extra, as the issue says. */
    private fun start(): SecurityAnalysisActivity = Screens.start<SecurityAnalysisActivity>(
        Intent(app, SecurityAnalysisActivity::class.java).putExtra("EXTRA_KEY_PARAM", TaskModelUI.OPTIMIZATION as Parcelable)
    ).also { Screens.idle() }

    /** The device state as it is now, in the shape Main is opened with. */
    private fun deviceState() = App.appComponent.createTaskEngine().observeState().blockingGet()
        .let { MainScreenParams(it.problemTasks, it.priorityTasks, it.systemRate) }

    /** The params of the Main screen the app opened next; fails if it opened no Main. */
    private fun mainParams(): MainScreenParams? = Screens.next()!!.let {
        assertEquals(MainActivity::class.java.name, it.component!!.className)
        // Returns null if the intent carries no params, so the equality check fails instead of
        // throwing.
        it.getParcelableExtra("EXTRA_KEY_PARAMS")
    }

    @Test
    fun showsTheStepsTitleFollowsTheRunAndMainOpensAtTheEnd() {
        val screen = start()
        with(screen.binding) {
            assertEquals(listOf("1", "2", "3"), listOf(firstCircle, secondCircle, thirdCircle).map { it.descriptionText.text.toString() })
            assertEquals(app.getString(R.string.task_rom_optimization_execute), titleText.text.toString())
        }
        // Nothing opens while the run is still going.
        assertNull(Screens.next())
        // each task lasts at least 2 s (DeviceStateInteractorImpl.runTasksForApps)
        Screens.idle(2.5)
        assertEquals(deviceState(), mainParams())
    }

    @Test
    fun backOpensMainWithTheDeviceStateWhileTheRunGoesOn() {
        val screen = start()
        // Back does not wait for the run to end; it opens Main with the state as it is now.
        screen.onBackPressed()
        Screens.idle()
        assertEquals(deviceState(), mainParams())
    }
}
