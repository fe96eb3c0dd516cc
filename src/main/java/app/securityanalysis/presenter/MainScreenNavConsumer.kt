/*
 * Navigates from the security analysis screen to the main screen, building its params from the
 * emitted DeviceStateWithRate's problem tasks, priority tasks and system rate, in that order. Any
 * other emitted type makes the cast throw ClassCastException.
 */
package app.securityanalysis.presenter

import app.feature.status.DeviceStateWithRate
import com.pelvivio.cleaner.presentation.feature.main.MainScreen
import com.pelvivio.cleaner.presentation.feature.securityanalysis.mvp.SecurityAnalysisPresenter
import io.reactivex.functions.Consumer

class MainScreenNavConsumer<T>(val presenter: SecurityAnalysisPresenter) : Consumer<T> {

    override fun accept(o: T) {
        val state = o as DeviceStateWithRate
        presenter.router.navigateTo(
            MainScreen(
                MainScreen.MainScreenParams(
                    state.problemTasks,
                    state.priorityTasks,
                    state.systemRate
                )
            )
        )
    }
}
