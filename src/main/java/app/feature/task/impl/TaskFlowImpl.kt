/*
 * Passes state through to the interactor and turns a task list into a status fetch.
 */
package app.feature.task.impl

import app.device.DeviceStateInteractor
import app.feature.status.DeviceStateWithRate
import app.feature.task.TaskFlow
import app.repository2.ActiveRepository
import app.task.model.TaskType
import io.reactivex.Completable
import io.reactivex.Single

internal class TaskFlowImpl(
    private val deviceStateInteractor: DeviceStateInteractor,
    subscriptionRepository: ActiveRepository
) : TaskFlow {

    override fun observeState(): Single<DeviceStateWithRate> {
        return deviceStateInteractor.observeState()
    }

    /**
     * Calls fetchTaskStatuses with its default force of false, not runTasksForApps. No app ids are
     * involved, and the result completes after each mapped type's status is read in order.
     */
    override fun runTasks(taskList: List<TaskType>): Completable {
        return deviceStateInteractor.fetchTaskStatuses(taskList.toTypedArray())
    }
}
