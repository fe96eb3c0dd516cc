/*
 * Registers for the loading state a handler that matches any StartEvent and hands it to
 * LoadingReducer.
 */
package app.splash.state

import com.tinder.StateMachine

internal object LoadingEventRegistrar: (StateMachine.GraphBuilder<SplashState, SplashEvent, Any>.StateDefinitionBuilder<SplashState.LoadingState>) -> Unit {
    override fun invoke(configurator: StateMachine.GraphBuilder<SplashState, SplashEvent, Any>.StateDefinitionBuilder<SplashState.LoadingState>) {
        // The reducer receives this builder because the transitionTo extension is only reachable
        // in its scope.
        configurator.on(
            StateMachine.Matcher.any<SplashEvent, SplashEvent.StartEvent>(SplashEvent.StartEvent::class.java),
            LoadingReducer(configurator)
        )
    }
}
