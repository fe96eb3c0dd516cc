/*
 * Two request kinds that carry only a task type, which TaskMapper reads back.
 */
package app.device.impl

import app.task.model.TaskType

sealed class TaskRequest(
    val taskType: TaskType,
) {
    class BatchTaskRequest(taskType: TaskType) : TaskRequest(taskType)

    class SingleTaskRequest(taskType: TaskType) : TaskRequest(taskType)
}
