/*
 * Handles the OTHER_FILES task, which has no app list. observeStatus returns a single request when
 * the task is on the problem list or force is set, and a batch request otherwise. execute does no
 * work of its own: it publishes an in-progress event on subscription and, when complete is true,
 * marks the task completed after the stream ends or is disposed.
 */
package app.ram.task

import app.events.EventSource
import app.repository2.TaskRateRepository
import app.task.event.TaskExecuteEvent
import app.task.event.TaskExecuteState
import app.task.model.TaskType
import app.device.impl.TaskRequest
import app.device.impl.TaskRequest.BatchTaskRequest
import app.device.impl.TaskRequest.SingleTaskRequest
import io.reactivex.Completable
import io.reactivex.Single

class OtherFilesTaskUseCase constructor(
    private val taskRateRepository: TaskRateRepository,
    private val taskExecuteNotifier: EventSource<TaskExecuteEvent>
) : TaskUseCase(taskRateRepository) {

    private val taskType: TaskType = TaskType.OTHER_FILES

    /**
     * With force set, the answer is SingleTaskRequest even if getProblemTasks does not list the
     * task.
     */
    override fun observeStatus(force: Boolean): Single<TaskRequest> {
        return Single.fromCallable {
            if (taskRateRepository.getProblemTasks().contains(taskType) || force) {
                return@fromCallable SingleTaskRequest(taskType)
            } else {
                return@fromCallable BatchTaskRequest(taskType)
            }
        }
    }

    override fun execute(appIds: List<Long>, complete: Boolean): Completable {
        return Completable
            .complete()
            .doOnSubscribe {
                taskExecuteNotifier.subject.onNext(
                    TaskExecuteEvent.OtherFilesTaskExecuteEvent(taskType,
                        TaskExecuteState.IN_PROGRESS)
                )
            }
            .doFinally {
                // Runs once per subscription, so subscribing twice with complete set calls
                // markCompleted twice.
                if (complete) {
                    taskRateRepository.markCompleted(taskType)
                }
            }
    }
}
