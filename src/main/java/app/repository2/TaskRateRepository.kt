package app.repository2

import app.base.channel.Channel
import app.repository.params.TaskRateParam
import app.task.model.TaskType

/**
 * The use cases treat a type listed by getProblemTasks as pending; markCompleted is called after
 * execution.
 */
interface TaskRateRepository: Channel<TaskRateParam, Int> {

    fun getPriorityTasks(): List<TaskType>
    fun getProblemTasks(): List<TaskType>

    fun getSystemRate(): Int
    fun markCompleted(taskType: TaskType)
}
