/*
 * Mutable parameter holding an optional task type, null by default.
 */
package app.repository.params

import app.task.model.TaskType

data class DeviceStateParam(var taskType: TaskType? = null)
