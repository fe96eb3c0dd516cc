package app.galrivik.presenter

import com.pelvivio.cleaner.presentation.feature.steppreparetofix.mvp.GalriVikPresenter

internal class GalriVikRetryAction(
    private val presenter: GalriVikPresenter
) : () -> Unit {
    /**
     * The retry action does not reload the list; it opens the main screen.
     */
    override fun invoke() {
        presenter.openMainScreen()
    }
}
