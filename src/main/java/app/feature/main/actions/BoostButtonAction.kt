/*
 * Click handler for the boost button: reports the click to both analytics services, then opens the
 * analysis screen for the boost task.
 */
package app.feature.main.actions

import android.os.Bundle
import app.analysis.nav.AnalysisIntent
import com.pelvivio.cleaner.App
import com.pelvivio.cleaner.presentation.feature.main.MainActivity
import com.pelvivio.cleaner.presentation.model.TaskModelUI
import com.yandex.metrica.YandexMetrica

class BoostButtonAction(private val activity: MainActivity) : () -> Unit {


    override fun invoke() {

        // An analytics failure is reported and swallowed so that the navigation below still runs.
        try {
            YandexMetrica.reportEvent("CLICK_ACCELERATION_BUTTON")
            App.firebaseAnalytics.logEvent("CLICK_ACCELERATION_BUTTON", Bundle())

        } catch (e: Exception) {
            YandexMetrica.reportUnhandledException(e)
        }


        activity.presenter.router.navigateTo(AnalysisIntent(TaskModelUI.BOOST))
    }
}
