/*
 * RxJava consumer that turns each emitted DeviceStateWithRate into one navigateTo call on the
 * presenter's router, targeting the main screen. It keeps no state of its own.
 */
package app.taskinprogress.presenter

import app.feature.status.DeviceStateWithRate
import com.pelvivio.cleaner.presentation.feature.main.MainScreen
import com.pelvivio.cleaner.presentation.feature.steptaskinprogress.mvp.TaskInProgressPresenter
import io.reactivex.functions.Consumer

internal class TaskInProgressNavigateConsumer(
    private val presenter: TaskInProgressPresenter
) : Consumer<DeviceStateWithRate> {
    override fun accept(deviceState: DeviceStateWithRate) {
        // Arguments are passed by position, so their order must match the MainScreenParams
        // constructor.
        presenter.router.navigateTo(
            MainScreen(
                MainScreen.MainScreenParams(
                    deviceState.problemTasks,
                    deviceState.priorityTasks,
                    deviceState.systemRate,
                )
            )
        )
    }
}
