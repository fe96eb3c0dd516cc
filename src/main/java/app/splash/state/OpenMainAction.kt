/*
 * Opens the main screen through the presenter's router, passing it the task lists and system rate
 * held by the presenter.
 */
package app.splash.state

import com.pelvivio.cleaner.presentation.feature.main.MainScreen
import com.pelvivio.cleaner.presentation.feature.splash.mvp.SplashPresenter

internal class OpenMainAction(private val presenter: SplashPresenter): () -> Unit {
    override fun invoke() {
        // The fields are read at call time, so they hold whatever AgreementConsumer or other code
        // stored before this call.
        presenter.router.navigateTo(
            MainScreen(
                MainScreen.MainScreenParams(
                    problemsList = presenter.problemTasks,
                    priorityList = presenter.priorityTasks,
                    systemRate = presenter.systemRate
                )
            )
        )
    }
}
