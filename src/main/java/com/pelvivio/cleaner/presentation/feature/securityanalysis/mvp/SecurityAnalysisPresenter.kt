/*
 * Presenter for the security analysis screen. attachView wires two streams. Task progress events
 * are moved to the main thread, filtered by SecurityCheckFilter and passed to the status and
 * processing-error consumers. cleanTasks for the task's categories, followed by the device state
 * stream, goes to MainScreenNavConsumer or SecurityErrorConsumer. Every consumer is built with
 * this presenter.
 */
package com.pelvivio.cleaner.presentation.feature.securityanalysis.mvp

import app.events.EventSource
import app.feature.batch.BatchContract
import app.securityanalysis.presenter.MainScreenNavConsumer
import app.securityanalysis.presenter.SecurityAnalysisView
import app.securityanalysis.presenter.SecurityCheckFilter
import app.securityanalysis.presenter.SecurityErrorConsumer
import app.securityanalysis.presenter.SecurityProcessingErrorConsumer
import app.securityanalysis.presenter.SecurityStatusConsumer
import app.task.event.TaskExecuteEvent
import app.util.applySchedulers
import com.pelvivio.cleaner.presentation.base.mvp.BasePresenter
import com.pelvivio.cleaner.presentation.model.TaskModelUI
import io.reactivex.android.schedulers.AndroidSchedulers

class SecurityAnalysisPresenter(
    val taskProgressNotifier: EventSource<TaskExecuteEvent>,
    interactor: BatchContract,
    val taskModelUI: TaskModelUI
) : BasePresenter<SecurityAnalysisView, BatchContract>(interactor) {

    /**
     * Each attach runs the task's categories; the title follows their events, and the main screen
     * opens with the device state once they are done.
     */
    override fun attachView(view: SecurityAnalysisView) {
        // The base attach runs first, so the view is set before any consumer can call back.
        super.attachView(view)
        // Subscribed here, before the run starts, so its first event is not missed.
        taskProgressNotifier.subject
            .observeOn(AndroidSchedulers.mainThread())
            .filter(SecurityCheckFilter)
            .subscribe(SecurityStatusConsumer(this), SecurityProcessingErrorConsumer(this))
            .addToPresenter()

        // andThen starts observeDeviceState only after cleanTasks completes; a cleanTasks error
        // skips it and goes straight to SecurityErrorConsumer.
        interactor.cleanTasks(taskModelUI.categories)
            .andThen(interactor.observeDeviceState())
            .applySchedulers()
            .subscribe(MainScreenNavConsumer(this), SecurityErrorConsumer(this))
            .addToPresenter()
    }

    companion object {
        /**
         * Lets code holding a presenter, such as the consumers built with it, reach its view; the
         * result is nullable.
         */
        fun viewOf(presenter: SecurityAnalysisPresenter): SecurityAnalysisView? = presenter.view
    }
}
