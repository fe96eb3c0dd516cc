/*
 * Click handler for the cleaning button: reports the click to both analytics services, then asks
 * the main presenter to start the clean task with an action bound to that same presenter.
 */
package app.feature.main.actions

import android.os.Bundle
import app.main.task.CleanTaskAction
import com.pelvivio.cleaner.App
import com.pelvivio.cleaner.presentation.feature.main.MainActivity
import com.pelvivio.cleaner.presentation.model.TaskModelUI
import com.yandex.metrica.YandexMetrica

class CleanButtonAction(private val activity: MainActivity) : () -> Unit {

    override fun invoke() {

        // Analytics errors are caught here so the task still starts.
        try {
            YandexMetrica.reportEvent("CLICK_CLEANING_BUTTON")
            App.firebaseAnalytics.logEvent("CLICK_CLEANING_BUTTON", Bundle())
        } catch (e: Exception) {
            YandexMetrica.reportUnhandledException(e)
        }

        val presenter = activity.presenter
        presenter.startTask(TaskModelUI.CLEAN, CleanTaskAction(presenter))
    }
}
