package app.analysis.consumer

import app.feature.status.DeviceStateWithRate
import app.fix.nav.PrepareToFixIntent
import com.pelvivio.cleaner.presentation.feature.stepanalysis.mvp.AnalysisPresenter
import io.reactivex.functions.Consumer

class StepCompletionConsumer<T>(
    val presenter: AnalysisPresenter
) : Consumer<T> {

    /**
     * Any value that is not a DeviceStateWithRate throws ClassCastException here.
     */
    override fun accept(state: T) {
        (state as DeviceStateWithRate).let { deviceState ->
            // The problem counts as not fixed while any of the task's entries is still reported as a problem
            if (presenter.taskModelUI.categories.any { deviceState.problemTasks.contains(it) })
                // One task entry still listed in problemTasks is enough to pass isProblemFixed =
                // false.
                presenter.router.navigateTo(PrepareToFixIntent(presenter.taskModelUI, isProblemFixed = false))
            else
                presenter.router.navigateTo(PrepareToFixIntent(presenter.taskModelUI))
        }
    }
}
