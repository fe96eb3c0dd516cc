/*
 * Bundles a set of apps with a task type and UI model for AppInfoRepository.accept.
 */
package app.repository.params

import app.model.AppInfoModel
import app.task.model.TaskType
import com.pelvivio.cleaner.presentation.model.TaskModelUI

data class ApplicationInfoParam(val appInfo: Set<AppInfoModel>, val taskType: TaskType, val taskModelUI: TaskModelUI)
