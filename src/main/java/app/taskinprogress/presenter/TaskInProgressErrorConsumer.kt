/*
 * RxJava error consumer for the device-state request: it hands each Throwable to the presenter's
 * logError with a fixed message and rethrows nothing.
 */
package app.taskinprogress.presenter

import app.storage.size.logError
import com.pelvivio.cleaner.presentation.feature.steptaskinprogress.mvp.TaskInProgressPresenter
import io.reactivex.functions.Consumer

internal class TaskInProgressErrorConsumer(
    private val presenter: TaskInProgressPresenter
) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        presenter.logError("Ошибка получения состояния устройства", throwable)
    }
}
