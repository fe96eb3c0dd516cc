/*
 * Checks that the permission-request overlay closes on its own about three seconds after it
 * resumes, and closes at once when its close icon is tapped. open starts the screen with the
 * PARAM_TITLE extra it reads. The timed check waits 2.5 seconds and expects the screen still open,
 * then one more second and expects it closing, which puts the timeout between 2.5 and 3.5 seconds.
 */
package com.pelvivio.cleaner.presentation.feature.dialogpermissionrequest

import android.content.Intent
import androidx.core.os.bundleOf
import com.pelvivio.cleaner.Screens
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DialogPermissionsRequestActivityTest {

    private fun open(): DialogPermissionsRequestActivity = Screens.start(
        Intent(RuntimeEnvironment.getApplication(), DialogPermissionsRequestActivity::class.java)
            .putExtras(bundleOf("PARAM_TITLE" to "title"))
    )

    @Test
    fun closesThreeSecondsAfterResumeOrOnItsIcon() {
        val timed = open()
        Screens.idle(2.5)
        assertFalse(timed.isFinishing)
        Screens.idle(1.0)
        assertTrue(timed.isFinishing)

        // A second instance is used so that the tap is tested apart from the timer; the tap must
        // finish the screen at once.
        val tapped = open()
        tapped.binding.closeIconView.performClick()
        assertTrue(tapped.isFinishing)
    }
}
