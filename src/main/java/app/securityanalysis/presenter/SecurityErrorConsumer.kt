/*
 * Error consumer for the security analysis presenter: it logs the emitted Throwable under a fixed
 * message through logError, nothing more.
 */
package app.securityanalysis.presenter

import app.storage.size.logError
import com.pelvivio.cleaner.presentation.feature.securityanalysis.mvp.SecurityAnalysisPresenter
import io.reactivex.functions.Consumer

class SecurityErrorConsumer<T>(val presenter: SecurityAnalysisPresenter) : Consumer<T> {

    override fun accept(o: T) {
        presenter.logError(
            "Ошибка получения состояния устройства",
            o as Throwable
        )
    }

}
