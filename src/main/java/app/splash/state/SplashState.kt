/*
 * Splash machine states, advanced by StartEvent: Initial, Loading, Loaded, then Error.
 */
package app.splash.state

internal sealed class SplashState {
    object InitialState : SplashState ()
    object LoadingState : SplashState ()
    object LoadedState : SplashState ()
    object ErrorState : SplashState ()
}
