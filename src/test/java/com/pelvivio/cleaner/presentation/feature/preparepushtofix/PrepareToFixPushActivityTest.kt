/*
 * Follows a cooler notice from the alarm to the task. fireAlarmOf fires the cooler alarm receiver,
 * which posts the notice, and the test sends that notice's content intent. This opens the push
 * screen, whose action button starts the task-in-progress screen for COOLER with withAnalysis set.
 * The notice is looked up by NOTIFICATION_COOLER.priority, which serves as its notification id
 * here.
 */
package com.pelvivio.cleaner.presentation.feature.preparepushtofix

import app.task.model.NotificationModel.NOTIFICATION_COOLER
import com.pelvivio.cleaner.R
import com.pelvivio.cleaner.Screens
import com.pelvivio.cleaner.presentation.alarmreceiver.fireAlarmOf
import com.pelvivio.cleaner.presentation.alarmreceiver.notices
import com.pelvivio.cleaner.presentation.alarmreceiver.tasks.CoolerTaskAddAlarmReceiver
import com.pelvivio.cleaner.presentation.feature.steptaskinprogress.TaskInProgressActivity
import com.pelvivio.cleaner.presentation.feature.steptaskinprogress.TaskInProgressScreen.TaskInProgressParam
import com.pelvivio.cleaner.presentation.model.TaskModelUI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrepareToFixPushActivityTest {

    @Test
    fun tappingANoticeOpensThePushScreenWhoseButtonStartsTheTask() {
        fireAlarmOf(CoolerTaskAddAlarmReceiver::class.java)
        // Sending the content intent stands for the user tapping the notice; startNext then takes
        // the screen it opened.
        shadowOf(notices()).getNotification(NOTIFICATION_COOLER.priority).contentIntent.send()
        val screen = Screens.startNext<PrepareToFixPushActivity>()
        Screens.idle()
        // The button text is the temperature action, which shows the cooler model was passed
        // through.
        assertEquals(screen.getString(R.string.notification_temperature_btn_action), screen.binding.actionButton.text.toString())
        screen.binding.actionButton.performClick()
        Screens.idle()
        val next = Screens.next()!!
        assertEquals(TaskInProgressActivity::class.java.name, next.component!!.className)
        val param = next.getParcelableExtra<TaskInProgressParam>("EXTRA_KEY_TASK_MODEL")!!
        assertEquals(TaskModelUI.COOLER, param.taskModelUI)
        // withAnalysis set means the task screen runs an analysis step before the task.
        assertTrue(param.withAnalysis)
    }
}
