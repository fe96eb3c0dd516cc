/*
 * Configures the splash machine's error state with no event handlers, so it has no outgoing
 * transitions.
 */
package app.splash.state

import com.tinder.StateMachine

internal object ErrorEventRegistrar: (StateMachine.GraphBuilder<SplashState, SplashEvent, Any>.StateDefinitionBuilder<SplashState.ErrorState>) -> Unit {
    override fun invoke(configurator: StateMachine.GraphBuilder<SplashState, SplashEvent, Any>.StateDefinitionBuilder<SplashState.ErrorState>) {
    }
}
