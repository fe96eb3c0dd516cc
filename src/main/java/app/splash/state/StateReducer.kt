/*
 * Reducer for the initial state: a StartEvent moves the splash machine to LoadingState.
 */
package app.splash.state

import com.tinder.StateMachine

internal class StateReducer(
    private val store: StateMachine.GraphBuilder<SplashState, SplashEvent, Any>.StateDefinitionBuilder<SplashState.InitialState>) :
    (SplashState.InitialState, SplashEvent.StartEvent) -> StateMachine.Graph.State.TransitionTo<SplashState, Any> {
    override fun invoke(
        state: SplashState.InitialState,
        event: SplashEvent.StartEvent,
    ): StateMachine.Graph.State.TransitionTo<SplashState, Any> = with(store) {
        // transitionTo comes from the held builder; its side effect is left at the default null,
        // so no action is attached to this transition.
        state.transitionTo(
            SplashState.LoadingState
        )
    }
}
