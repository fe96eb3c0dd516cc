/*
 * RxJava error consumer that logs each device-state Throwable through the result presenter's
 * logError with a fixed message and doesn't rethrow it.
 */
package app.taskresult.presenter

import app.storage.size.logError
import com.pelvivio.cleaner.presentation.feature.steptaskresult.mvp.TaskResultPresenter
import io.reactivex.functions.Consumer

internal class TaskResultErrorConsumer(
    private val presenter: TaskResultPresenter
) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        presenter.logError("Ошибка при получении состояния устройства", throwable)
    }
}
