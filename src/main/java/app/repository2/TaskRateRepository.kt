package app.repository2

import app.base.channel.Channel
import app.repository.params.TaskRateParam
import app.task.model.TaskType

/**
 * The use cases treat a type listed by getState as pending; markCompleted is called after
 * execution.
 */
interface TaskRateRepository: Channel<TaskRateParam, Int> {

    fun getItems(): List<TaskType>
    fun getState(): List<TaskType>

    fun getCount(): Int
    fun markCompleted(taskType: TaskType)
}
