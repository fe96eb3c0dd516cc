package app.galrivik.presenter

import com.pelvivio.cleaner.presentation.feature.steppreparetofix.mvp.PrepareToFixPresenter

internal class PrepareToFixRetryAction(
    private val presenter: PrepareToFixPresenter
) : () -> Unit {
    /**
     * The retry action does not reload the list; it opens the main screen.
     */
    override fun invoke() {
        presenter.openMainScreen()
    }
}
