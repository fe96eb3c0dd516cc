/*
 * Rx error handler bound to a PrepareToFixPresenter; it passes each failure to logError with a
 * fixed message.
 */
package app.galrivik.presenter

import app.storage.size.logError
import com.pelvivio.cleaner.presentation.feature.steppreparetofix.mvp.PrepareToFixPresenter
import io.reactivex.functions.Consumer

internal class PrepareToFixErrorConsumer(
    private val presenter: PrepareToFixPresenter
) : Consumer<Throwable> {
    /**
     * Only logs the error; the loading and empty states of the view are left unchanged.
     */
    override fun accept(throwable: Throwable) {
        // logError is the extension imported from app.storage.size, called here on the presenter.
        presenter.logError("Ошибка получения списка приложений", throwable)
    }
}
