/*
 * Reducer for the loaded state: a StartEvent moves the splash machine to ErrorState.
 */
package app.splash.state

import com.tinder.StateMachine

internal class LoadedReducer(
    private val store: StateMachine.GraphBuilder<SplashState, SplashEvent, Any>.StateDefinitionBuilder<SplashState.LoadedState>) :
    (SplashState.LoadedState, SplashEvent.StartEvent) -> StateMachine.Graph.State.TransitionTo<SplashState, Any> {
    override fun invoke(
        state: SplashState.LoadedState,
        event: SplashEvent.StartEvent,
    ): StateMachine.Graph.State.TransitionTo<SplashState, Any> = with(store) {
        // transitionTo comes from the held builder; its side effect is left at the default null,
        // so no action is attached to this transition.
        state.transitionTo(
            SplashState.ErrorState
        )
    }
}
