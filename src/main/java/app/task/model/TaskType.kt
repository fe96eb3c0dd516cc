/*
 * Lists cleanup task kinds, each with a description string and an integer weight. The weight
 * defaults to 0 when omitted.
 */
package app.task.model

import androidx.annotation.StringRes
import com.pelvivio.cleaner.R

enum class TaskType(@StringRes val descriptionResId:Int, val weight:Int=0) {
    CACHE(R.string.task_cache_description, weight = 14),
    AD(R.string.task_ad_description, weight = 26),
    OTHER_FILES(R.string.task_other_files_description, weight = 0),
    RAM_OPTIMIZATION(R.string.task_rom_optimization_description, weight = 24),
    BACKGROUND_APPLICATION(R.string.task_background_application_description, weight = 12),
    CPU_COOLING(R.string.task_cpu_cooling_description, weight = 8),
    ;

    /**
     * defaultTasks picks five types, leaving out OTHER_FILES (weight 0). Its order differs from
     * declaration order: RAM_OPTIMIZATION comes after BACKGROUND_APPLICATION.
     */
    companion object {

        // Tác vụ mặc định
        val defaultTasks: List<TaskType> = listOf(CACHE, AD, BACKGROUND_APPLICATION, RAM_OPTIMIZATION, CPU_COOLING)
    }
}
