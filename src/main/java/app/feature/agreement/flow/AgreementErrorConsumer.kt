/*
 * Reacts to a failed save of the agreement acceptance by logging one fixed message through the
 * presenter, for use as an Rx error callback.
 */
package app.feature.agreement.flow

import app.storage.size.logError
import com.pelvivio.cleaner.presentation.feature.agreement.mvp.AgreementPresenter
import io.reactivex.functions.Consumer

class AgreementErrorConsumer<T>(private val presenter: AgreementPresenter) : Consumer<T> {
    @Throws(Exception::class)
    override fun accept(t: T) {
        val error = t as Throwable

        presenter.logError("Ошибка при выполнении записи информации о принятии лицензионного соглашения ")
    }
}
