/*
 * Checks that a low-battery broadcast posts the low-battery notice only after the main screen has
 * been opened, and only while the reported capacity is low. batteryLowAt sets the battery capacity
 * on the shadowed BatteryManager, sends ACTION_BATTERY_LOW and lets the main looper run, so the
 * receiver reads the capacity that was just set. The test broadcasts once before Main starts and
 * expects no notice. It broadcasts again after Main starts and expects one. After clearing the
 * notices, a broadcast at 50 percent must post nothing.
 */
package com.pelvivio.cleaner.presentation.alarmreceiver

import android.content.Intent
import android.os.BatteryManager
import app.task.model.NotificationModel.NOTIFICATION_BOOST
import app.task.model.NotificationModel.NOTIFICATION_LOW_BATTERY
import com.pelvivio.cleaner.Screens
import com.pelvivio.cleaner.presentation.feature.main.MainActivity
import com.pelvivio.cleaner.presentation.feature.main.MainScreen
import com.pelvivio.cleaner.presentation.model.TaskModelUI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class BatteryLowLevelAlarmReceiverTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Captured when the test instance is built, so restoreZone can put back the default zone after
     * a test changes it.
     */
    private val zone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    private fun batteryLowAt(percent: Int) {
        // The capacity must be set before the broadcast, because the receiver reads it while it
        // handles the intent.
        shadowOf(app.getSystemService(BatteryManager::class.java)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, percent)
        app.sendBroadcast(Intent(Intent.ACTION_BATTERY_LOW))
        // Runs the posted work so that the notice, if any, exists before the caller asserts.
        Screens.idle()
    }

    @Test
    fun lowBatteryNoticeAt15PercentOnceTheAppWasEntered() {
        localClockAt(12)
        batteryLowAt(15)
        assertFalse(posted(NOTIFICATION_LOW_BATTERY))
        // Opening Main is what makes the second broadcast post a notice; the first broadcast,
        // before this, must post none.
        Screens.start<MainActivity>(MainScreen(MainScreen.MainScreenParams(listOf(), listOf(), 80)).createIntent(app))
        batteryLowAt(15)
        assertTrue(posted(NOTIFICATION_LOW_BATTERY))
        assertEquals(NOTIFICATION_BOOST, TaskModelUI.BOOST.notificationType)
        // Clears the notice posted above, so the next assertion only sees what the 50 percent
        // broadcast does.
        notices().cancelAll()
        // At 50 percent the receiver must stay silent even though the app has now been entered.
        batteryLowAt(50)
        assertFalse(posted(NOTIFICATION_LOW_BATTERY))
    }
}
