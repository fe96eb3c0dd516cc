/*
 * Keeps sets of apps for each screen, grouped by task type, and merges them into one set for a
 * screen on request.
 */
package app.di.providers

import app.model.AppInfoModel
import app.task.model.TaskType
import com.pelvivio.cleaner.presentation.model.TaskModelUI

class TaskCategoryMap {

    /**
     * Each TaskModelUI maps only to its own task types, with insertion-ordered sets. A screen not
     * listed here has no entry.
     */
    val tasksByUi = hashMapOf<TaskModelUI, HashMap<TaskType, MutableSet<AppInfoModel>>>(
        TaskModelUI.CLEAN to hashMapOf(
            TaskType.CACHE to linkedSetOf(),
            TaskType.AD to linkedSetOf(),
        ),
        TaskModelUI.BOOST to hashMapOf(
            TaskType.BACKGROUND_APPLICATION to linkedSetOf(),
        ),
        TaskModelUI.COOLER to hashMapOf(
            TaskType.CPU_COOLING to linkedSetOf()
        ),
        TaskModelUI.OPTIMIZATION to hashMapOf(
            TaskType.RAM_OPTIMIZATION to linkedSetOf()
        ),
    )

    fun getApps(taskModelUI: TaskModelUI) :  Set<AppInfoModel> {
        // Returns a new set, so callers never hold the live per-type sets.
        val apps = linkedSetOf<AppInfoModel>()
        // An unmapped screen yields null and therefore an empty result. An app stored under two
        // types appears only once.
        val categories = tasksByUi.get(taskModelUI)
        categories?.entries?.forEach {
            apps.addAll(it.value)
        }
        return apps
    }
}
