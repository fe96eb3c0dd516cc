/*
 * StartEvent, the only event, drives every transition of the splash machine.
 */
package app.splash.state

internal sealed class SplashEvent {
    object StartEvent : SplashEvent ()
}
