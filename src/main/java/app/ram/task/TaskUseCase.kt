/*
 * Base contract for the task use cases: observeStatus chooses the request kind, and execute runs
 * the task and handles completion.
 */
package app.ram.task

import app.repository2.TaskRateRepository
import app.device.impl.TaskRequest
import io.reactivex.Completable
import io.reactivex.Single

abstract class TaskUseCase(taskRateRepository: TaskRateRepository) {
    abstract fun observeStatus(force: Boolean): Single<TaskRequest>
    abstract fun execute(appIds: List<Long>, complete: Boolean): Completable
}
