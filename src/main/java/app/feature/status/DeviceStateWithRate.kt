/*
 * Holds problem and priority task lists with an integer system rate.
 */
package app.feature.status

import app.task.model.TaskType

data class DeviceStateWithRate(
    val problemTasks: List<TaskType>,
    val priorityTasks: List<TaskType>,
    val systemRate: Int
)
