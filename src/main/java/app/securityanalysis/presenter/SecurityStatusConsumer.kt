/*
 * Routes each task execution event to the security analysis view. An IN_PROGRESS event shows its
 * description as progress, and the state's ordinal then picks a result (0) or a warning (1) for
 * the event's task type. When viewOf returns null, the safe calls skip every display.
 */
package app.securityanalysis.presenter

import app.task.event.TaskExecuteEvent
import app.task.event.TaskExecuteState
import com.pelvivio.cleaner.presentation.feature.securityanalysis.mvp.SecurityAnalysisPresenter
import io.reactivex.functions.Consumer

class SecurityStatusConsumer<T>(val presenter: SecurityAnalysisPresenter) : Consumer<T> {

    override fun accept(o: T) {
        val event = o as TaskExecuteEvent
        if (event.state == TaskExecuteState.IN_PROGRESS) {
            SecurityAnalysisPresenter.viewOf(presenter)
                ?.showProgress(event.descriptionResId)
        }
        // Branches on declaration order in TaskExecuteState, so reordering its constants changes
        // which view call runs; ordinals other than 0 and 1 show nothing here.
        when (event.state.ordinal) {
            0 -> SecurityAnalysisPresenter.viewOf(presenter)
                ?.showResult(event.taskType)
            1 -> SecurityAnalysisPresenter.viewOf(presenter)
                ?.showWarning(event.taskType)
        }
    }

}
