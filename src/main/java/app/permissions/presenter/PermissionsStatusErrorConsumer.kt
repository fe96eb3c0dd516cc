/*
 * Generic Rx consumer that forwards each received value, with a fixed message, to the presenter's
 * logError.
 */
package app.permissions.presenter

import app.storage.size.logError
import com.pelvivio.cleaner.presentation.feature.permissions.mvp.PermissionsPresenter
import io.reactivex.functions.Consumer

/**
 * The value must be a Throwable; it is logged only, with no message shown.
 */
class PermissionsStatusErrorConsumer<T>(val presenter: PermissionsPresenter) : Consumer<T> {

    override fun accept(o: T) {
        // The cast throws ClassCastException for any value that is not a Throwable.
        presenter.logError(
            "Ошибка записи состояния разрешений",
            o as Throwable
        )
    }

}
