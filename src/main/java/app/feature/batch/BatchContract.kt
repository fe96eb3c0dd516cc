/*
 * Declares the batch feature contract: device state plus a Completable that runs a list of task
 * types.
 */
package app.feature.batch

import app.base.marker.FeatureMarker
import app.feature.status.DeviceStateWithRate
import app.task.model.TaskType
import io.reactivex.Completable
import io.reactivex.Single

interface BatchContract : FeatureMarker {
    fun observeDeviceState(): Single<DeviceStateWithRate>
    fun cleanTasks(taskList: List<TaskType>): Completable
}
