/*
 * Turns any emitted item into a StartEvent sent to the splash presenter, ignoring the item itself.
 */
package app.splash.state

import com.pelvivio.cleaner.presentation.feature.splash.mvp.SplashPresenter
import io.reactivex.functions.Consumer

internal class StateEventConsumer<T>(private val presenter: SplashPresenter): Consumer<Any> {
    override fun accept(t: Any) {
        presenter.sendEvent(SplashEvent.StartEvent)
    }
}
