/*
 * RxJava error consumer that passes each task-change Throwable to the presenter's logError with a
 * fixed message and never rethrows it.
 */
package app.taskinprogress.presenter

import app.storage.size.logError
import com.pelvivio.cleaner.presentation.feature.steptaskinprogress.mvp.TaskInProgressPresenter
import io.reactivex.functions.Consumer

internal class TaskInProgressChangeErrorConsumer(
    private val presenter: TaskInProgressPresenter
) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        presenter.logError("Ошибка при обработке события смены задачи", throwable)
    }
}
