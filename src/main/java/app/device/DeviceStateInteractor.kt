/*
 * Contract for reading device state with task rates and for running or checking tasks by type,
 * with results returned as Single or Completable streams.
 */
package app.device

import app.base.marker.FeatureMarker
import app.feature.status.DeviceStateWithRate
import app.task.model.TaskType
import io.reactivex.Completable
import io.reactivex.Single

interface DeviceStateInteractor : FeatureMarker {

    fun observeState(): Single<DeviceStateWithRate>
    fun observeSnapshot(): Single<DeviceStateWithRate>
    fun runTasksForApps(appIds: List<Long>, tasksList: Array<TaskType>, force: Boolean): Completable
    fun fetchTaskStatuses(tasksList: Array<TaskType>, force: Boolean = false): Completable
}
