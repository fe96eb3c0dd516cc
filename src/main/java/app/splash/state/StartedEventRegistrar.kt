/*
 * Registers for the initial state a handler that matches any StartEvent and hands it to
 * StateReducer.
 */
package app.splash.state

import com.tinder.StateMachine

internal object StartedEventRegistrar: (StateMachine.GraphBuilder<SplashState, SplashEvent, Any>.StateDefinitionBuilder<SplashState.InitialState>) -> Unit {
    override fun invoke(configurator: StateMachine.GraphBuilder<SplashState, SplashEvent, Any>.StateDefinitionBuilder<SplashState.InitialState>) {
        // The reducer receives this builder because the transitionTo extension is only reachable
        // in its scope.
        configurator.on(
            StateMachine.Matcher.any<SplashEvent, SplashEvent.StartEvent>(SplashEvent.StartEvent::class.java),
            StateReducer(configurator)
        )
    }
}
