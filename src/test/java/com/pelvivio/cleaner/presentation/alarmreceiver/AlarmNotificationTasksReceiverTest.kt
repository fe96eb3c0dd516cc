/*
 * Tests the hourly task-notice alarm and holds the alarm and notice helpers that other receiver
 * tests share. The helpers shift the default time zone to set the local clock, fire a scheduled
 * alarm through the shadow alarm manager, and check a posted notice by id and title. The tests
 * vary the local hour, the last-notice time stored in the NotificationStorage preferences, and the
 * tasks marked completed.
 */
package com.pelvivio.cleaner.presentation.alarmreceiver

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import app.task.model.NotificationModel
import app.task.model.NotificationModel.NOTIFICATION_CLEAN
import app.task.model.NotificationModel.NOTIFICATION_OPTIMIZATION
import app.task.model.TaskType
import com.pelvivio.cleaner.App
import com.pelvivio.cleaner.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.SimpleTimeZone
import java.util.TimeZone
import java.util.concurrent.TimeUnit.DAYS
import java.util.concurrent.TimeUnit.HOURS
import java.util.concurrent.TimeUnit.MINUTES

/** Sets the default time zone so that the local clock (the receivers read Calendar) shows [hour]:30 now. */
internal fun localClockAt(hour: Int) {
    val day = DAYS.toMillis(1)
    // The remainder of now by a day is UTC's time of day, and the offset moves it to hour:30. For
    // hour 12 at 03:00 UTC it is 45,000,000 − 10,800,000 ms, which is +9.5 h.
    var offset = MINUTES.toMillis(hour * 60L + 30) - System.currentTimeMillis() % day
    // Folded into ±12 h. For 12:30 at 00:10 UTC, the raw +12 h 20 min becomes −11 h 40 min, which
    // still reads 12:30 locally.
    if (offset > day / 2) offset -= day else if (offset < -day / 2) offset += day
    TimeZone.setDefault(SimpleTimeZone(offset.toInt(), "GMT-test"))
}

/** The app's pending alarm for [receiver]. */
internal fun alarmOf(receiver: Class<*>) = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager::class.java))
    .scheduledAlarms.firstOrNull { shadowOf(it.operation).savedIntent.component?.className == receiver.name }

/** Fires the app's pending alarm for [receiver] as the system would, and lets its broadcast run. */
internal fun fireAlarmOf(receiver: Class<*>) {
    // The !! fails the test when the receiver has no alarm; the idle lets the broadcast's work
    // finish.
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager::class.java)).fireAlarm(alarmOf(receiver)!!)
    Screens.idle()
}

internal fun notices() = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)

/** Whether the notice of [type] is posted: its id is the type's priority, its title the type's. */
internal fun posted(type: NotificationModel): Boolean {
    // No notice under that id counts as not posted; the title check tells apart a different notice
    // under the same id.
    val notice = shadowOf(notices()).getNotification(type.priority) ?: return false
    return notice.extras.getCharSequence(Notification.EXTRA_TITLE).toString() ==
        RuntimeEnvironment.getApplication().getString(type.titleResId)
}

@RunWith(RobolectricTestRunner::class)
class AlarmNotificationTasksReceiverTest {

    /**
     * Captured before the tests shift the zone, and restored after each one.
     */
    private val zone = TimeZone.getDefault()
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("NotificationStorage", Context.MODE_PRIVATE)

    private fun lastPushAgo(millis: Long) =
        prefs.edit().putLong("PREF_NOTIFICATION_LAST_PUSH_DATE_KEY", System.currentTimeMillis() - millis).commit()

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    @Test
    fun hourlyAlarmPostsTheFirstActiveTaskNoticeAndReArms() {
        localClockAt(12)
        // Optimize has just run, so Clean is the first active task
        App.appComponent.createRepository().markCompleted(TaskType.RAM_OPTIMIZATION)
        fireAlarmOf(AlarmNotificationTasksReceiver::class.java)
        assertTrue(posted(NOTIFICATION_CLEAN))
        assertFalse(posted(NOTIFICATION_OPTIMIZATION))
        // The due time minus now should be one hour, within a minute.
        val next = alarmOf(AlarmNotificationTasksReceiver::class.java)!!.triggerAtTime - System.currentTimeMillis()
        assertEquals(HOURS.toMillis(1).toDouble(), next.toDouble(), MINUTES.toMillis(1).toDouble())
    }

    @Test
    fun nothingBeforeTenOrWithinThreeHoursOfTheLastNotice() {
        // 9:30 is before ten, so this firing posts nothing.
        localClockAt(9)
        fireAlarmOf(AlarmNotificationTasksReceiver::class.java)
        localClockAt(12)
        // One minute short of 3 h since the last notice, so this firing posts nothing either; a
        // size of 0 covers both firings.
        lastPushAgo(HOURS.toMillis(3) - MINUTES.toMillis(1))
        fireAlarmOf(AlarmNotificationTasksReceiver::class.java)
        assertEquals(0, shadowOf(notices()).size())
    }

    @Test
    fun eachTaskIsNoticedOnceADay() {
        localClockAt(14)
        fireAlarmOf(AlarmNotificationTasksReceiver::class.java)
        assertTrue(posted(NOTIFICATION_OPTIMIZATION))
        notices().cancelAll()
        // A full 3 h since the last notice lets the next task's notice through; optimization,
        // already noticed today, is not repeated.
        lastPushAgo(HOURS.toMillis(3))
        fireAlarmOf(AlarmNotificationTasksReceiver::class.java)
        assertTrue(posted(NOTIFICATION_CLEAN))
        assertFalse(posted(NOTIFICATION_OPTIMIZATION))
        // A day since the last notice makes optimization eligible again.
        lastPushAgo(DAYS.toMillis(1))
        fireAlarmOf(AlarmNotificationTasksReceiver::class.java)
        assertTrue(posted(NOTIFICATION_OPTIMIZATION))
    }
}
