/*
 * View contract for the security analysis screen, adding progress, result and warning displays to
 * the message callbacks.
 */
package app.securityanalysis.presenter

import app.ui.base.callback.MessageView
import app.task.model.TaskType

interface SecurityAnalysisView : MessageView {

    /**
     * messageRes is a resource id; SecurityStatusConsumer passes the event's descriptionResId
     * here.
     */
    fun showProgress(messageRes: Int)

    fun showResult(task: TaskType)

    fun showWarning(task: TaskType)

}
