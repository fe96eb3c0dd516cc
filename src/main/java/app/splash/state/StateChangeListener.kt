/*
 * Forwards the target state of each valid splash-machine transition to the presenter's view for
 * rendering.
 */
package app.splash.state

import com.pelvivio.cleaner.presentation.feature.splash.mvp.SplashPresenter
import com.tinder.StateMachine

internal class StateChangeListener(
    private val stateTarget: SplashPresenter,
):  (
    StateMachine.Transition<out SplashState, out SplashEvent, out Any>,
) -> Unit {
    override fun invoke(
        transition: StateMachine.Transition<out SplashState, out SplashEvent, out Any>,
    ) {
                (transition as? StateMachine.Transition.Valid<SplashState, SplashEvent, Any>)?.let {
                    // Invalid transitions, such as a StartEvent in ErrorState, fail the safe cast
                    // and are skipped; nothing is rendered when no view is attached.
                    stateTarget.view?.renderState(it.toState)
                }
    }
}
