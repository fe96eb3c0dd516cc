/*
 * RxJava consumer that sends the result presenter's router to the main screen once for every
 * device-state value it receives, copying problemTasks, priorityTasks and systemRate.
 */
package app.taskresult.presenter

import app.feature.status.DeviceStateWithRate
import com.pelvivio.cleaner.presentation.feature.main.MainScreen
import com.pelvivio.cleaner.presentation.feature.steptaskresult.mvp.TaskResultPresenter
import io.reactivex.functions.Consumer

internal class TaskResultNavigateConsumer(
    private val presenter: TaskResultPresenter
) : Consumer<DeviceStateWithRate> {
    /**
     * The three fields go to MainScreenParams by position, so reordering that constructor's
     * parameters would mismatch them unless the types differ.
     */
    override fun accept(deviceState: DeviceStateWithRate) {
        // Возврат на главный экран с текущим состоянием устройства.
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
