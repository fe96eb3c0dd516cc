/*
 * Reducer for the loading state: a StartEvent moves the splash machine to LoadedState.
 */
package app.splash.state

import com.tinder.StateMachine

internal class LoadingReducer(
    private val store: StateMachine.GraphBuilder<SplashState, SplashEvent, Any>.StateDefinitionBuilder<SplashState.LoadingState>) :
    (SplashState.LoadingState, SplashEvent.StartEvent) -> StateMachine.Graph.State.TransitionTo<SplashState, Any> {
    override fun invoke(
        state: SplashState.LoadingState,
        event: SplashEvent.StartEvent,
    ): StateMachine.Graph.State.TransitionTo<SplashState, Any> = with(store) {
        // transitionTo comes from the held builder; its side effect is left at the default null,
        // so no action is attached to this transition.
        state.transitionTo(
            SplashState.LoadedState
        )
    }
}
