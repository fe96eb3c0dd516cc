/*
 * Click handler for the optimization button: reports the click to both analytics services, then
 * asks the main presenter to start the optimization task with an action bound to that presenter.
 */
package app.feature.main.actions

import android.os.Bundle
import app.main.task.OptimizeTaskAction
import com.pelvivio.cleaner.App
import com.pelvivio.cleaner.presentation.feature.main.MainActivity
import com.pelvivio.cleaner.presentation.model.TaskModelUI
import com.yandex.metrica.YandexMetrica

class OptimizationButtonAction(private val activity: MainActivity) : () -> Unit {

    override fun invoke() {

        // Analytics errors are caught so the task still starts.
        try {
            YandexMetrica.reportEvent("CLICK_OPTIMIZATION_BUTTON")
            App.firebaseAnalytics.logEvent("CLICK_OPTIMIZATION_BUTTON", Bundle())
        } catch (e: Exception) {
            YandexMetrica.reportUnhandledException(e)
        }

        val presenter = activity.presenter
        presenter.startTask(TaskModelUI.OPTIMIZATION, OptimizeTaskAction(presenter))
    }
}
