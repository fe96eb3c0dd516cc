/*
 * Rx consumer that casts each received value to DeviceStateWithRate and routes to MainScreen,
 * passing that state's problem tasks, priority tasks and system rate as its params.
 */
package app.analysis.consumer

import app.feature.status.DeviceStateWithRate
import com.pelvivio.cleaner.presentation.feature.main.MainScreen
import com.pelvivio.cleaner.presentation.feature.stepanalysis.mvp.AnalysisPresenter
import io.reactivex.functions.Consumer

class MainScreenNavigator<T>(
    val presenter: AnalysisPresenter
) : Consumer<T> {

    override fun accept(state: T) {
        (state as DeviceStateWithRate).let {
            presenter.router.navigateTo(MainScreen(MainScreen.MainScreenParams(it.problemTasks, it.priorityTasks, it.systemRate)))
        }
    }
}
