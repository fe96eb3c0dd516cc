/*
 * Reports the progress of one cleanup task as a sealed family of events. Each subclass defaults
 * its TaskType and description string, so callers usually pass only a TaskExecuteState. Because
 * every subclass is a data class, equality and copy compare type, state and description within
 * that subclass.
 */
package app.task.event

import androidx.annotation.StringRes
import app.task.model.TaskType
import com.pelvivio.cleaner.R

/**
 * Being sealed, a when over these events is exhaustive without an else branch. The base properties
 * are open so each subclass can override them with defaults.
 */
sealed class TaskExecuteEvent(
    open val taskType: TaskType,
    open val state:TaskExecuteState,
    open @StringRes val descriptionResId:Int){
    /**
     * The defaults can be overridden, so nothing prevents constructing this event with a different
     * TaskType.
     */
    data class CacheTaskExecuteEvent(
        override val taskType:TaskType = TaskType.CACHE,
        override val state:TaskExecuteState,
        override val descriptionResId:Int = R.string.task_cache_execute
        ):TaskExecuteEvent(taskType, state, descriptionResId)
    data class AdTaskExecuteEvent(
        override val taskType:TaskType = TaskType.AD,
        override val state:TaskExecuteState,
        override val descriptionResId:Int = R.string.task_ad_execute
    ):TaskExecuteEvent(taskType, state, descriptionResId)
    data class OtherFilesTaskExecuteEvent(
        override val taskType:TaskType = TaskType.OTHER_FILES,
        override val state:TaskExecuteState,
        override val descriptionResId:Int = R.string.task_other_files_execute
    ):TaskExecuteEvent(taskType, state, descriptionResId)
    /**
     * Pairs with TaskType.RAM_OPTIMIZATION and the task_rom_optimization_execute string.
     */
    data class RomOptimizationTaskExecuteEvent(
        override val taskType:TaskType = TaskType.RAM_OPTIMIZATION,
        override val state:TaskExecuteState,
        override val descriptionResId:Int = R.string.task_rom_optimization_execute
    ):TaskExecuteEvent(taskType, state, descriptionResId)
    data class CpuCoolingTaskExecuteEvent(
        override val taskType:TaskType = TaskType.CPU_COOLING,
        override val state:TaskExecuteState,
        override val descriptionResId:Int = R.string.task_cpu_cooling_execute
    ):TaskExecuteEvent(taskType, state, descriptionResId)
    data class BackgroundApplicationTaskExecuteEvent(
        override val taskType:TaskType = TaskType.BACKGROUND_APPLICATION,
        override val state:TaskExecuteState,
        override val descriptionResId:Int = R.string.task_background_application_execute
    ):TaskExecuteEvent(taskType, state, descriptionResId)
}
