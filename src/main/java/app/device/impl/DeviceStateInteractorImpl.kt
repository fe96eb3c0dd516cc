/*
 * Builds device state from the rate repository and drives per-type task use cases as Rx streams.
 * Both state methods read problem tasks, priority tasks and system rate inside fromCallable, so
 * every subscription reads them again. The task methods look up each requested type in the
 * use-case map and skip types that have no entry. They then concatenate the rest, so the tasks run
 * one after another in array order.
 */
package app.device.impl

import app.device.DeviceStateInteractor
import app.feature.status.DeviceStateWithRate
import app.ram.task.TaskUseCase
import app.repository2.DeviceStateRepository
import app.repository2.TaskRateRepository
import app.task.model.TaskType
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

internal class DeviceStateInteractorImpl(
    private val tasksUseCase: Map<TaskType, TaskUseCase>,
    deviceStateRepository: DeviceStateRepository,
    private val taskRateRepository: TaskRateRepository
) : DeviceStateInteractor {

    override fun observeState(): Single<DeviceStateWithRate> {
        return Single.fromCallable {
            DeviceStateWithRate(
                taskRateRepository.getProblemTasks(),
                taskRateRepository.getPriorityTasks(),
                taskRateRepository.getSystemRate()
            )
        }
    }

    override fun observeSnapshot(): Single<DeviceStateWithRate> {
        return Single.fromCallable {
            DeviceStateWithRate(
                taskRateRepository.getProblemTasks(),
                taskRateRepository.getPriorityTasks(),
                taskRateRepository.getSystemRate()
            )
        }
    }

    /**
     * Each slot finishes only when both its use case and the timer finish. A 0.5 s task ends at 2
     * s and a 5 s task at 5 s, so three types take at least 6 s. Concat stops at the first error,
     * and an empty or fully unmapped array completes at once.
     */
    override fun runTasksForApps(appIds: List<Long>, tasksList: Array<TaskType>, force: Boolean): Completable {
        val tasks = ArrayList<Completable?>(tasksList.size)
        // Adds one slot per requested type that has a use case, keeping array order for the
        // sequential concat below.
        tasksList.forEach { task ->
            val result = tasksUseCase[task]?.let {
                val mainFlow = it.execute(appIds, force)
                // Merged with a 2-second delay so each task lasts at least that long
                val clearRate = Completable.complete().delay(2, TimeUnit.SECONDS)
                mainFlow.mergeWith(clearRate)
            }
            if (result != null) tasks.add(result)
        }
        return Completable.concat(tasks)
    }

    override fun fetchTaskStatuses(tasksList: Array<TaskType>, force: Boolean): Completable {
        val tasks = ArrayList<Single<TaskType>?>(tasksList.size)
        tasksList.forEach { taskType ->
            val result = tasksUseCase[taskType]?.observeStatus(force)?.map(TaskMapper)
            if (result != null) tasks.add(result)
        }
        // Statuses are subscribed one at a time. toList waits for all of them and ignoreElement
        // drops the list, so callers see only completion or the first error.
        return Single.concat(tasks).toList().ignoreElement()
    }

    object TaskMapper : Function<TaskRequest, TaskType> {

        override fun apply(it: TaskRequest): TaskType {
            return it.taskType
        }
    }
}
