/*
 * No-argument callback that sends the presenter to the main screen each time it is invoked.
 */
package app.galrivik.presenter

import com.pelvivio.cleaner.presentation.feature.steppreparetofix.mvp.PrepareToFixPresenter

internal class PrepareToFixOpenMainAction(
    private val presenter: PrepareToFixPresenter
) : () -> Unit {
    override fun invoke() {
        presenter.openMainScreen()
    }
}
