/*
 * Base broadcast receiver that turns an alarm into at most one task notification: the subclass
 * supplies the task, and onReceive maps it to its own flag key in TaskRateStorage's preferences,
 * posting only while that flag is false.
 */
package app.task.alarm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.di.providers.TaskRateStorage
import app.notification.NotificationHelper
import com.pelvivio.cleaner.presentation.model.TaskModelUI

/**
 * Posts the notification of [getTaskModel] once until the task runs again: the flag set here is
 * cleared by the result screen after the task has run.
 */
abstract class TaskAlarmReceiver : BroadcastReceiver() {

    abstract fun getTaskModel(): TaskModelUI

    override fun onReceive(context: Context, intent: Intent) {
        // Only OPTIMIZATION, CLEAN, BOOST and COOLER have keys; any other task throws before the
        // preferences are touched.
        val task = getTaskModel()
        // The same keys the result screen clears
        val key: String = when (task) {
            TaskModelUI.OPTIMIZATION -> "PREF_RATE_SECURITY_TASK_NOTIFICATION_SEND_KEY"
            TaskModelUI.CLEAN -> "PREF_RATE_CLEAN_TASK_NOTIFICATION_SEND_KEY"
            TaskModelUI.BOOST -> "PREF_RATE_BOOST_TASK_NOTIFICATION_SEND_KEY"
            TaskModelUI.COOLER -> "PREF_RATE_COOLER_TASK_NOTIFICATION_SEND_KEY"
            else -> throw IllegalStateException("Неизвестный тип задачи")
        }
        val preferences = TaskRateStorage(context).preferences
        if (!preferences.getBoolean(key, false)) {
            NotificationHelper.showNotification(context.applicationContext, task)
            // The flag is set after posting, and apply writes it in the background, so later
            // alarms skip posting until it is cleared.
            preferences.edit().putBoolean(key, true).apply()
        }
    }
}
