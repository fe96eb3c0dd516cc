/*
 * List item pairing a task type with a description, with value equality and hashing over both
 * fields.
 */
package app.feature.main.problems

import app.adapter.ListItem
import app.task.model.TaskType

class TaskProblemItem(
    val taskType: TaskType,
    val description: String
) : ListItem {


    /**
     * The key is the content hash, so two items with the same type and description share a key.
     */
    override fun getKey(): Any = hashCode()

    /**
     * Content is the enum ordinal, so the first declared task type yields 0.
     */
    override fun getContent(): Int = taskType.ordinal

    override fun equals(other: Any?): Boolean {
        return if (this !== other) {
            other is TaskProblemItem &&
                    taskType == other.taskType &&
                    description == other.description
        } else
            true
    }

    override fun hashCode(): Int {
        return taskType.hashCode() * 31 + description.hashCode()
    }

    override fun toString(): String {
        return "TaskProblemDelegateItem(taskType=$taskType, description=$description)"
    }


}
