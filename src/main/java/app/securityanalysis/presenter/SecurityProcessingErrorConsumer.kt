/*
 * Error consumer for the security analysis presenter's task-event handling: it logs the emitted
 * Throwable under a fixed message via logError.
 */
package app.securityanalysis.presenter

import app.storage.size.logError
import com.pelvivio.cleaner.presentation.feature.securityanalysis.mvp.SecurityAnalysisPresenter
import io.reactivex.functions.Consumer

class SecurityProcessingErrorConsumer<T>(val presenter: SecurityAnalysisPresenter) : Consumer<T> {

    override fun accept(o: T) {
        presenter.logError(
            "Ошибка при обработке события смены задачи",
            o as Throwable
        )
    }

}
