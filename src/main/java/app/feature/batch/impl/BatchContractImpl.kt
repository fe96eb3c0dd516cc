package app.feature.batch.impl

import app.feature.batch.BatchContract
import app.feature.status.DeviceStateWithRate
import app.device.DeviceStateInteractor
import app.task.model.TaskType
import io.reactivex.Completable
import io.reactivex.Single

class BatchContractImpl(
    private val deviceStateInteractor: DeviceStateInteractor,
) : BatchContract {
    override fun observeDeviceState(): Single<DeviceStateWithRate> {
        return deviceStateInteractor.observeState()
    }

    /**
     * The list is passed in the same order with no app ids (all apps); an empty list passes no tasks.
     */
    override fun cleanTasks(taskList: List<TaskType>): Completable {
        return deviceStateInteractor.runTasksForApps(listOf(), taskList.toTypedArray(), true)
    }

}
