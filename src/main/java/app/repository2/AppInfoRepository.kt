/*
 * Every call is keyed by TaskModelUI. The use cases fill it through accept, read it with getApps,
 * and change it with updateApps or clearApps after execution.
 */
package app.repository2

import app.base.channel.Channel
import app.model.AppInfoModel
import app.repository.params.ApplicationInfoParam
import app.task.model.TaskType
import com.pelvivio.cleaner.presentation.model.TaskModelUI

interface AppInfoRepository: Channel<ApplicationInfoParam, Set<AppInfoModel>> {

    fun updateApps(taskModelUI: TaskModelUI, taskType: TaskType, appIds: Set<Long>)
    fun getApps(taskModelUI: TaskModelUI): Set<AppInfoModel>
    fun clearApps(taskModelUI: TaskModelUI, taskType: TaskType)
}
