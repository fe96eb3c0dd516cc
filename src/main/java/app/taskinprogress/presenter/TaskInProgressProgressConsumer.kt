/*
 * Shows the description resource of each task-execution event in the view; the ?. call skips the
 * update whenever presenter.view is null.
 */
package app.taskinprogress.presenter

import app.task.event.TaskExecuteEvent
import com.pelvivio.cleaner.presentation.feature.steptaskinprogress.mvp.TaskInProgressPresenter
import io.reactivex.functions.Consumer

internal class TaskInProgressProgressConsumer(
    private val presenter: TaskInProgressPresenter
) : Consumer<TaskExecuteEvent> {
    override fun accept(event: TaskExecuteEvent) {
        presenter.view?.showProgress(event.descriptionResId)
    }
}
