/*
 * Handles the AD task. observeStatus picks a single or batch request based on the rate
 * repository's problem list. execute emits an in-progress event when subscribed and, if asked,
 * marks the task completed when the stream ends.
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

class AdTaskUseCase constructor(private val rateRepository: TaskRateRepository,
                                private val taskExecuteNotifier: EventSource<TaskExecuteEvent>): TaskUseCase(rateRepository) {

    private val taskType: TaskType = TaskType.AD

    /**
     * A type listed in getProblemTasks gets SingleTaskRequest, otherwise BatchTaskRequest; force is
     * ignored here.
     */
    override fun observeStatus(force: Boolean): Single<TaskRequest> {
        return Single.fromCallable {
                if (rateRepository.getProblemTasks().contains(taskType)) {
                    SingleTaskRequest(taskType)
                } else {
                    BatchTaskRequest(taskType)
                }
            }
    }

    override fun execute(appIds: List<Long>, complete: Boolean): Completable {
        // Completable.complete() does no work of its own. doOnSubscribe publishes IN_PROGRESS
        // before completion, and doFinally calls markCompleted after completion or disposal, so
        // for each subscription the mark follows the event.
        return Completable
            .complete()
            .doOnSubscribe {
                taskExecuteNotifier.subject.onNext(TaskExecuteEvent.AdTaskExecuteEvent(taskType,
                    TaskExecuteState.IN_PROGRESS))
            }
            .doFinally {
                if (complete) {
                    rateRepository.markCompleted(taskType)
                }
            }
    }
}
