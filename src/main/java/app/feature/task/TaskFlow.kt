/*
 * Contract for the task step: device state, plus running a list of task types as one Completable.
 */
package app.feature.task

import app.base.marker.FeatureMarker
import app.feature.status.DeviceStateWithRate
import app.task.model.TaskType
import io.reactivex.Completable
import io.reactivex.Single

interface TaskFlow : FeatureMarker {

    fun observeState(): Single<DeviceStateWithRate>

    fun runTasks(taskList: List<TaskType>): Completable
}
