package app.ads

import android.os.CountDownTimer

/**
 * The timer of BasePresenter.routeAfterDelay, shaped like CallbackTimer: it shows the interstitial,
 * then runs callback, and clears AdManager.timerRunning for the next route. timeoutSeconds is in
 * seconds, while millisInFuture and countDownInterval are in milliseconds.
 */
class AdTimeoutTimer(val timeoutSeconds: Long, val callback: () -> Unit, millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onFinish() {
        show()
    }

    override fun onTick(millisUntilFinished: Long) {
        // The early show starts once under timeoutSeconds remain and consent is OK or ERROR.
        if (millisUntilFinished < timeoutSeconds * 1000 &&
            (InterstitialManager.getState() == ConsentState.OK
                    || InterstitialManager.getState() == ConsentState.ERROR)) {
            // Cancelling first keeps onFinish from showing a second time.
            cancel()
            show()
        }
    }

    private fun show() {
        InterstitialManager.showInterstitial(object : InterstitialManager.ShowCallback {
            override fun run() {
                AdManager.timerRunning = false
                callback.invoke()
                InterstitialManager.interstitialLoading = false
            }
        })
    }
}
