/*
 * Registers for the loaded state a handler that matches any StartEvent and hands it to
 * LoadedReducer.
 */
package app.splash.state

import com.tinder.StateMachine

internal object LoadedEventRegistrar: (StateMachine.GraphBuilder<SplashState, SplashEvent, Any>.StateDefinitionBuilder<SplashState.LoadedState>) -> Unit {
    override fun invoke(configurator: StateMachine.GraphBuilder<SplashState, SplashEvent, Any>.StateDefinitionBuilder<SplashState.LoadedState>) {
        // The reducer receives this builder because the transitionTo extension is only reachable
        // in its scope.
        configurator.on(
            StateMachine.Matcher.any<SplashEvent, SplashEvent.StartEvent>(SplashEvent.StartEvent::class.java),
            LoadedReducer(configurator)
        )
    }
}
