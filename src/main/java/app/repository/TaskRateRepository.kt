/*
 * Tracks task state for the cleaner. It records when each task type last ran and derives priority
 * tasks, problem tasks and a system rate from the storage's priorities, weights and active tasks.
 */
package app.repository

import app.di.providers.TaskRateStorage
import app.repository.params.TaskRateParam
import app.task.model.TaskPriority
import app.task.model.TaskType
import com.pelvivio.cleaner.presentation.model.TaskModelUI
import kotlin.math.roundToInt

class TaskRateRepository(
    private val storage: TaskRateStorage,
) : app.repository2.TaskRateRepository {

    fun getPriority(taskModelUI: TaskModelUI): TaskPriority {
        return storage.getPriority(taskModelUI)
    }

    override fun markCompleted(taskType: TaskType) {
        val editor = storage.preferences.edit()
        // This when must cover every TaskType, so adding a type needs a new key here or the code
        // will not compile.
        val key = when (taskType) {
            TaskType.CACHE -> PREF_TIME_CACHE_TASK_KEY
            TaskType.AD -> PREF_TIME_AD_TASK_KEY
            TaskType.OTHER_FILES -> PREF_TIME_OTHER_FILES_TASK_KEY
            TaskType.RAM_OPTIMIZATION -> PREF_TIME_RAM_TASK_KEY
            TaskType.BACKGROUND_APPLICATION -> PREF_TIME_BACKGROUND_TASK_KEY
            TaskType.CPU_COOLING -> PREF_TIME_CPU_TASK_KEY
        }
        val currentTime = System.currentTimeMillis()
        // Stores wall-clock milliseconds, so a changed device clock shifts the saved time.
        editor.putLong(key, currentTime).apply()
    }

    /**
     * This returns the task types of each IMPORTANT UI group in TaskModelUI.getAllExceptEmpty() order;
     * duplicates are kept.
     */
    override fun getPriorityTasks(): List<TaskType> {
        return TaskModelUI.getAllExceptEmpty()
            .filter { storage.getPriority(it) == TaskPriority.IMPORTANT }
            .flatMap { it.categories }
    }

    override fun getSystemRate(): Int {
        // Weights are rounded one by one, half up: 2.5 and 2.5 give 3 + 3 = 6, not 5, so the rate
        // returned is 16 + 6 = 22.
        val totalWeights = TaskType.defaultTasks.sumOf {
            storage.getTaskWeight(it).roundToInt()
        }
        return 16 + totalWeights
    }

    override fun getProblemTasks(): List<TaskType> {
        val activeTasks = storage.getActiveTasks()
        // Flattens each active task's categories into one list, keeping duplicates.
        return activeTasks.flatMap { it.categories }
    }

    override val value: Int
        get() = -1

    override fun accept(param: TaskRateParam) {
        // nothing here
    }

    companion object {

        private const val PREF_TIME_CACHE_TASK_KEY = "PREF_TIME_CACHE_TASK_KEY"
        private const val PREF_TIME_AD_TASK_KEY = "PREF_TIME_AD_TASK_KEY"
        private const val PREF_TIME_OTHER_FILES_TASK_KEY = "PREF_TIME_OTHER_FILES_TASK_KEY"
        private const val PREF_TIME_RAM_TASK_KEY = "PREF_TIME_RAM_TASK_KEY"
        private const val PREF_TIME_BACKGROUND_TASK_KEY = "PREF_TIME_BACKGROUND_TASK_KEY"
        private const val PREF_TIME_CPU_TASK_KEY = "PREF_TIME_CPU_TASK_KEY"
    }
}
