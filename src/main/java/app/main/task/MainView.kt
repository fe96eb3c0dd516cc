package app.main.task

import app.ui.base.callback.MessageView

/**
 * Main screen view contract; it adds refresh to the message callbacks.
 */
interface MainView : MessageView {

    fun refresh()

}
