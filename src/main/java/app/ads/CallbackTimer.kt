/*
 * Waits on a countdown and then shows an interstitial through InterstitialManager, running the
 * given callback once the show completes. The ad can appear before the countdown ends: on a tick
 * where less than timeoutSeconds remain and the consent state is OK or ERROR, the timer cancels
 * itself and shows at once. For example, with 10000 ms and timeoutSeconds 8, any tick with under
 * 8000 ms left qualifies. Either way the show callback clears isTimerStarted, runs callback, then
 * clears interstitialLoading.
 */
package app.ads

import android.os.CountDownTimer

class CallbackTimer(val timeoutSeconds : Long, val callback: () -> Unit, millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval){
    override fun onFinish() {
        InterstitialManager.showInterstitial(object : InterstitialManager.ShowCallback{
            override fun run() {
                InterstitialManager.isTimerStarted = false
                callback.invoke()
                InterstitialManager.interstitialLoading = false
            }

        })
    }

    override fun onTick(millisUntilFinished: Long) {
        if (millisUntilFinished < timeoutSeconds * 1000 &&
            (InterstitialManager.getState()== ConsentState.OK
                    || InterstitialManager.getState()== ConsentState.ERROR)) {
            cancel()
            InterstitialManager.showInterstitial(object : InterstitialManager.ShowCallback{
                override fun run() {
                    InterstitialManager.isTimerStarted = false
                    callback.invoke()
                    InterstitialManager.interstitialLoading = false
                }

            })
        }
    }
}
