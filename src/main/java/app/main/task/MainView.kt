package app.main.task

import app.ui.base.callback.MessageView

/**
 * Main screen view contract; it adds close to the message callbacks.
 */
interface MainView : MessageView {

    fun close()

}
