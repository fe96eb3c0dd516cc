/*
 * Builds the routing timer so that, when it fires, it both releases the shared AdManager flag and
 * runs the route.
 */
package app.ads

/**
 * The timer of BasePresenter.routeAfterDelay: a CallbackTimer whose route first clears
 * AdManager.timerRunning for the next route. timeoutSeconds is in seconds, while millisInFuture and
 * countDownInterval are in milliseconds.
 */
fun AdTimeoutTimer(timeoutSeconds: Long, callback: () -> Unit, millisInFuture: Long, countDownInterval: Long) =
    CallbackTimer(timeoutSeconds, {
        // Cleared first, so the route itself already sees the flag as false.
        AdManager.timerRunning = false
        callback.invoke()
    }, millisInFuture, countDownInterval)
