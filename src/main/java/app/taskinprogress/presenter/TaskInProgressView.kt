/*
 * A view contract that adds a progress message, given by resource id, to MessageView.
 */
package app.taskinprogress.presenter

import app.ui.base.callback.MessageView

interface TaskInProgressView : MessageView {

    fun showProgress(messageRes: Int)
}
