/*
 * Rx consumer that casts each received value to Throwable and passes it, with a fixed message, to
 * the presenter's logError.
 */
package app.analysis.consumer

import app.storage.size.logError
import com.pelvivio.cleaner.presentation.feature.stepanalysis.mvp.AnalysisPresenter
import io.reactivex.functions.Consumer

class DeviceStateErrorConsumer<T>(val presenter: AnalysisPresenter) : Consumer<T> {
    override fun accept(event: T) {
        (event as Throwable).let {
            presenter.logError("Ошибка получения состояния устройства", it)
        }
    }
}
