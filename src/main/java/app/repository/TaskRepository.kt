/*
 * Keeps sets of apps grouped by UI group and task type in the storage map. Callers can add apps,
 * remove them by ID or clear a set.
 */
package app.repository

import app.di.providers.TaskCategoryMap
import app.di.providers.AppIdFilter
import app.model.AppInfoModel
import app.repository.params.ApplicationInfoParam
import app.repository2.AppInfoRepository
import app.task.model.TaskType
import com.pelvivio.cleaner.presentation.model.TaskModelUI

class TaskRepository(
    private val storage: TaskCategoryMap,
): AppInfoRepository {

    override val value get() = storage.getApps(TaskModelUI.CLEAN)

    override fun getApps(taskModelUI: TaskModelUI): Set<AppInfoModel> {
        return storage.getApps(taskModelUI)
    }

    override fun accept(param: ApplicationInfoParam) {
        val uiSet = param.taskModelUI
        val taskType = param.taskType
        val appInfo = param.appInfo
        // If the map has no entry for this UI group or task type, the safe calls make the add do
        // nothing rather than create one.
        storage.tasksByUi[uiSet]?.get(taskType)?.addAll(appInfo)
    }

    override fun updateApps(
        taskModelUI: TaskModelUI,
        taskType: TaskType,
        appIds: Set<Long>,
    ) {
        val map = storage.tasksByUi[taskModelUI]
        val tasks = map?.get(taskType)
        tasks?.removeAll(AppIdFilter(appIds))
    }

    override fun clearApps(
        taskModelUI: TaskModelUI,
        taskType: TaskType
    ) {
        val tasks = storage.tasksByUi[taskModelUI]
            ?.get(taskType)
        // Empties the set but leaves its entry in place, so later adds still land there.
        tasks?.clear()
    }
}
