/*
 * Routes the user after the agreement step: it takes an accepted flag paired with device state
 * and, once accepted, opens the main screen for subscribed users or the splash flow otherwise.
 */
package app.feature.agreement.flow

import app.feature.agreement.AgreementContract
import app.feature.status.DeviceStateWithRate
import app.splash.SplashIntentFactory
import com.pelvivio.cleaner.presentation.feature.agreement.mvp.AgreementPresenter
import com.pelvivio.cleaner.presentation.feature.main.MainScreen
import io.reactivex.functions.Consumer

class AgreementStateConsumer<T>(private val presenter: AgreementPresenter) : Consumer<T> {
    @Throws(Exception::class)
    override fun accept(t: T) {
        // Unchecked cast, so a value that is not a Pair fails here with a ClassCastException.
        val pair = t as Pair<Boolean, DeviceStateWithRate>

        val accepted = pair.first
        val deviceState = pair.second

        // When the flag is false the consumer does nothing.
        if (accepted) {
            if ((presenter.interactor as AgreementContract).isSubscribed())
                // The main screen receives the problem tasks, priority tasks and system rate
                // carried in the pair.
                presenter.router.navigateTo(
                        MainScreen(
                                MainScreen.MainScreenParams(
                                        deviceState.problemTasks,
                                        deviceState.priorityTasks,
                                        deviceState.systemRate
                                )
                        )
                )
            else
                presenter.router.navigateTo(SplashIntentFactory())
        }
    }
}
