/*
 * Turns a priority level into a score from a task's total weight. HIGH keeps half and MEDIUM keeps
 * 23/24, so a weight of 48 scores 24 and 46. IMPORTANT and NONE score 0.
 */
package app.task.model

import com.pelvivio.cleaner.presentation.model.TaskModelUI

enum class TaskPriority() {
    IMPORTANT,
    HIGH,
    MEDIUM,
    NONE;

    fun calculateScore(taskModelUI: TaskModelUI):Float{
        return when(this){
            IMPORTANT -> 0f
            HIGH -> taskModelUI.totalWeight() - (taskModelUI.totalWeight() / 24f) * 12
            MEDIUM -> taskModelUI.totalWeight() - (taskModelUI.totalWeight() / 24f)
            NONE -> 0f
        }
    }
}
