package com.pelvivio.cleaner.presentation.feature.steptaskinprogress.mvp

import app.feature.apps.AppsContract
import app.events.EventSource
import app.task.event.TaskExecuteEvent
import app.taskinprogress.presenter.TaskInProgressChangeErrorConsumer
import app.taskinprogress.presenter.TaskInProgressFilter
import app.taskinprogress.presenter.TaskInProgressOpenAction
import app.taskinprogress.presenter.TaskInProgressProgressConsumer
import app.taskinprogress.presenter.TaskInProgressView
import app.taskresult.screen.TaskResultScreen
import com.pelvivio.cleaner.presentation.base.mvp.BasePresenter
import com.pelvivio.cleaner.presentation.feature.steptaskinprogress.TaskInProgressScreen
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.util.applySchedulers

class TaskInProgressPresenter(
    val taskProgressNotifier: EventSource<TaskExecuteEvent>,
    interactor: AppsContract,
    val params: TaskInProgressScreen.TaskInProgressParam
)
    : BasePresenter<TaskInProgressView, AppsContract>(interactor) {

    override fun attachView(view: TaskInProgressView) {
        super.attachView(view)
        // The progress stream is observed on the main thread, and only events passing
        // TaskInProgressFilter reach the consumers. The subscription goes through addToPresenter,
        // so it ends with the presenter's other subscriptions.
        taskProgressNotifier.subject
            .hide()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .filter(TaskInProgressFilter)
            .subscribe(
                TaskInProgressProgressConsumer(this),
                TaskInProgressChangeErrorConsumer(this)
            )
            .addToPresenter()

        // The result screen is opened both when the task completes and when it fails
        interactor
            .cleanApps(params.selectedAppIds, params.taskModelUI, params.withAnalysis)
            .applySchedulers()
            .subscribe(
                {
                    // isSubscribed is read when cleanApps finishes, not when the view attaches.
                    // Otherwise navigation goes through routeAfterDelay.
                    if (interactor.isSubscribed()) {
                        router.navigateTo(TaskResultScreen(params.taskModelUI))
                    } else {
                        routeAfterDelay(route = TaskInProgressOpenAction(OpenAction(this)))
                    }
                },
                {
                    // This is the error path. It navigates to the same result screen as success,
                    // with the same delay rule.
                    if (interactor.isSubscribed()) {
                        router.navigateTo(TaskResultScreen(params.taskModelUI))
                    } else {
                        routeAfterDelay(route = TaskInProgressOpenAction(OpenAction(this)))
                    }
                }
            )
            .addToPresenter()
    }

    /**
     * The presenter whose result screen TaskInProgressOpenAction opens after the delay.
     */
    class OpenAction(val presenter: TaskInProgressPresenter)

}
