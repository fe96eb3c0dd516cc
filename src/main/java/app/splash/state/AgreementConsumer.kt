/*
 * Stores a loaded device rating and an agreement flag in the splash presenter, then asks its view,
 * if one is attached, to navigate to main.
 */
package app.splash.state

import android.util.Log
import app.feature.status.DeviceStateWithRate
import com.pelvivio.cleaner.presentation.feature.splash.mvp.SplashPresenter
import io.reactivex.functions.Consumer

internal class AgreementConsumer<T>(private val presenter: SplashPresenter): Consumer<Any> {
    override fun accept(t: Any) {
        // The input must be a Triple of rating, ignored value and flag, or the cast throws.
        val (rate, _, agreementApply) = t as Triple<DeviceStateWithRate, *, Boolean>
        Log.i("123", "system rate ${rate.systemRate}")
        presenter.shouldShowMain = agreementApply
        presenter.problemTasks.addAll(rate.problemTasks)
        presenter.priorityTasks.addAll(rate.priorityTasks)
        presenter.systemRate = rate.systemRate
        presenter.view?.navigateToMain()
    }
}
