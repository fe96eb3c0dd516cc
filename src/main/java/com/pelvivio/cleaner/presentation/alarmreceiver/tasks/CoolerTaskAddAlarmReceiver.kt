/*
 * Supplies TaskModelUI.COOLER as the task model used by the inherited TaskAlarmReceiver behaviour.
 */
package com.pelvivio.cleaner.presentation.alarmreceiver.tasks

import app.task.alarm.TaskAlarmReceiver
import com.pelvivio.cleaner.presentation.model.TaskModelUI

class CoolerTaskAddAlarmReceiver : TaskAlarmReceiver() {

	override fun getTaskModel(): TaskModelUI {
		return TaskModelUI.COOLER
	}
}
