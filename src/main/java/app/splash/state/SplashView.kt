package app.splash.state

import app.ui.base.callback.MessageView

/**
 * Callbacks the splash presenter uses to render states, navigate and show messages.
 */
internal interface SplashView : MessageView {
    fun renderState(state: SplashState)
    fun showContent()
    fun navigateToMain()
    fun startAnimation()
}
