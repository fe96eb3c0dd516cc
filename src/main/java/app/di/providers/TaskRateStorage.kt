/*
 * Turns stored per-task timestamps into weights that decay over time, sums these weights for each
 * screen, and maps the sum to a priority band. getActiveTasks keeps only the screens whose band is
 * not NONE. Each TaskType reads its own key from a preferences file that is opened lazily.
 */
package app.di.providers

import android.content.Context
import android.content.SharedPreferences
import app.task.model.TaskPriority
import app.task.model.TaskType
import com.pelvivio.cleaner.presentation.model.TaskModelUI
import java.util.concurrent.TimeUnit

class TaskRateStorage(val context: Context) {
    val preferences: SharedPreferences by lazy {
        context.getSharedPreferences(
            "TaskRateStorage_v2",
            Context.MODE_PRIVATE
        )
    }

    fun getPriority(taskModelUI: TaskModelUI) : TaskPriority{
        var totalCategoriesWeight = 0f
        // The screen's total is the sum of the current weights of all its task categories.
        taskModelUI.categories.forEach {
            totalCategoriesWeight+=getTaskWeight(it)
        }
        // Bands are tested from IMPORTANT downward, and the first threshold the sum does not
        // exceed wins. A sum above all three thresholds gives NONE.
        return when{
            totalCategoriesWeight<=TaskPriority.IMPORTANT.calculateScore(taskModelUI)-> TaskPriority.IMPORTANT
            totalCategoriesWeight<=TaskPriority.HIGH.calculateScore(taskModelUI)-> TaskPriority.HIGH
            totalCategoriesWeight<=TaskPriority.MEDIUM.calculateScore(taskModelUI)-> TaskPriority.MEDIUM
            else -> TaskPriority.NONE
        }
    }

    fun getActiveTasks(): List<TaskModelUI>{
        return TaskModelUI.getAllExceptEmpty().filter {
            getPriority(it)!= TaskPriority.NONE
        }
    }

    fun getTaskWeight(taskType: TaskType) : Float {
        val key = when(taskType){
            TaskType.AD -> "PREF_TIME_AD_TASK_KEY"
            TaskType.CACHE -> "PREF_TIME_CACHE_TASK_KEY"
            TaskType.BACKGROUND_APPLICATION -> "PREF_TIME_BACKGROUND_TASK_KEY"
            TaskType.CPU_COOLING -> "PREF_TIME_CPU_TASK_KEY"
            TaskType.RAM_OPTIMIZATION -> "PREF_TIME_RAM_TASK_KEY"
            TaskType.OTHER_FILES -> "PREF_TIME_OTHER_FILES_TASK_KEY"
        }
        // An unset key reads as 0 and counts as no elapsed time.
        val timePassed = preferences.getLong(key,0).let {
            if(it == 0L) {
                0L
            }else{
                System.currentTimeMillis() - it
            }
        }
        // A task with no stored time weighs 0, as does one stored in the same millisecond.
        if(timePassed == 0L) return 0f
        // the weight shrinks linearly over a day since the task's stored time
        val adjusted = taskType.weight - timePassed / (TimeUnit.HOURS.toMillis(24) / taskType.weight.toFloat())
        // After 24 hours the value turns negative and is clamped to 0.
        return if(adjusted < 0 ) 0f else adjusted
    }
}
