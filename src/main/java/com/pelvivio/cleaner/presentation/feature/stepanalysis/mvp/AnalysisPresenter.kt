/*
 * Drives the analysis screen: attaching runs the tasks for the chosen categories and then streams
 * device state to a step-completion consumer, while the back action reads the state alone to open
 * the main screen.
 */
package com.pelvivio.cleaner.presentation.feature.stepanalysis.mvp

import app.analysis.consumer.AnalysisErrorConsumer
import app.analysis.consumer.AnalysisView
import app.analysis.consumer.DeviceStateErrorConsumer
import app.analysis.consumer.MainScreenNavigator
import app.analysis.consumer.StepCompletionConsumer
import app.feature.task.TaskFlow
import app.util.applySchedulers
import com.pelvivio.cleaner.presentation.base.mvp.BasePresenter
import com.pelvivio.cleaner.presentation.model.TaskModelUI
import javax.inject.Inject

class AnalysisPresenter @Inject constructor(
    interactor: TaskFlow,
    val taskModelUI: TaskModelUI
) : BasePresenter<AnalysisView, TaskFlow>(interactor) {

    override fun attachView(view: AnalysisView) {
        super.attachView(view)

        val cleanOptions = taskModelUI.categories

        val progressFlowable = interactor.runTasks(cleanOptions)
        val memoryFlowable = interactor.observeState()

        // The environment check completes first, then the device state is delivered
        val progressSplit = progressFlowable.andThen(memoryFlowable)

        // A failure in either stream goes to AnalysisErrorConsumer; because of andThen, a failed
        // task run means the device state is never observed.
        progressSplit.applySchedulers().subscribe(StepCompletionConsumer(this), AnalysisErrorConsumer(this)).addToPresenter()
    }

    /**
     * Back: opens the main screen with the current device state; a failure is only logged.
     */
    fun checkDeviceStateIfWaitingSubscription() {
        // Unlike attachView, this runs no tasks and sends errors to a different consumer.
        interactor.observeState().applySchedulers().subscribe(MainScreenNavigator(this), DeviceStateErrorConsumer(this)).addToPresenter()
    }
}
