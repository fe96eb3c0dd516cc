/*
 * Reacts to a startup error by logging a debug message and showing an error toast, whatever the
 * error value is.
 */
package app.splash.state

import com.pelvivio.cleaner.R
import app.storage.size.logDebug
import com.pelvivio.cleaner.presentation.feature.splash.mvp.SplashPresenter
import io.reactivex.functions.Consumer

internal class ErrorConsumer(private val presenter: SplashPresenter): Consumer<Any> {
    override fun accept(error: Any) {
        presenter.logDebug("Ошибка при запуске приложения")

        presenter.view?.showToastRes(R.string.common_error_app_open)
    }
}
