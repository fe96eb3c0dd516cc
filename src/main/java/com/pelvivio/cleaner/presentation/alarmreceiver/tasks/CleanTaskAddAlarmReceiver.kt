/*
 * Supplies TaskModelUI.CLEAN as the task model used by the inherited TaskAlarmReceiver behaviour.
 */
package com.pelvivio.cleaner.presentation.alarmreceiver.tasks

import app.task.alarm.TaskAlarmReceiver
import com.pelvivio.cleaner.presentation.model.TaskModelUI

class CleanTaskAddAlarmReceiver : TaskAlarmReceiver() {

    override fun getTaskModel(): TaskModelUI {
        return TaskModelUI.CLEAN
    }
}
