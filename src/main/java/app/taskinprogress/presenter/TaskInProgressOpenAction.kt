/*
 * A callable wrapper around an OpenAction: each invoke reads the presenter's params.taskModelUI at
 * that moment and routes to a TaskResultScreen built from it.
 */
package app.taskinprogress.presenter

import app.taskresult.screen.TaskResultScreen
import com.pelvivio.cleaner.presentation.feature.steptaskinprogress.mvp.TaskInProgressPresenter

internal class TaskInProgressOpenAction(
    private val action: TaskInProgressPresenter.OpenAction
) : () -> Unit {
    override fun invoke() {
        // Переходим к экрану результата выполненной задачи.
        action.presenter.router.navigateTo(TaskResultScreen(action.presenter.params.taskModelUI))
    }
}
