/*
 * Tests that the boost alarm posts its notice, posts nothing when fired again before the task has
 * run, and posts again once the boost result screen has been opened. The helpers come from the
 * alarm receiver tests.
 */
package app.task.alarm

import app.task.model.NotificationModel.NOTIFICATION_BOOST
import app.taskresult.screen.TaskResultScreen
import com.pelvivio.cleaner.Screens
import com.pelvivio.cleaner.presentation.alarmreceiver.fireAlarmOf
import com.pelvivio.cleaner.presentation.alarmreceiver.notices
import com.pelvivio.cleaner.presentation.alarmreceiver.posted
import com.pelvivio.cleaner.presentation.alarmreceiver.tasks.BoostTaskAddAlarmReceiver
import com.pelvivio.cleaner.presentation.feature.steptaskresult.TaskResultActivity
import com.pelvivio.cleaner.presentation.model.TaskModelUI
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TaskAlarmReceiverTest {

    @Test
    fun taskAlarmNoticesOnceUntilTheTaskRunsAgain() {
        fireAlarmOf(BoostTaskAddAlarmReceiver::class.java)
        assertTrue(posted(NOTIFICATION_BOOST))
        // Cleared so the next check sees only a notice posted by the next firing.
        notices().cancelAll()
        fireAlarmOf(BoostTaskAddAlarmReceiver::class.java)
        assertFalse(posted(NOTIFICATION_BOOST))
        // Opening the result screen for BOOST is what counts as the task running again here.
        Screens.start<TaskResultActivity>(TaskResultScreen(TaskModelUI.BOOST).createIntent(RuntimeEnvironment.getApplication()))
        fireAlarmOf(BoostTaskAddAlarmReceiver::class.java)
        assertTrue(posted(NOTIFICATION_BOOST))
    }
}
