/*
 * Mutable parameter holding an optional TaskModelUI, null by default.
 */
package app.repository.params

import com.pelvivio.cleaner.presentation.model.TaskModelUI

data class TaskRateParam(var taskModelUI: TaskModelUI? = null)
