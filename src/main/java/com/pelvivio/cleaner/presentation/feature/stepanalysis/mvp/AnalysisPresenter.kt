package com.pelvivio.cleaner.presentation.feature.stepanalysis.mvp

import app.common.util.ext.applySchedulers
import com.pelvivio.cleaner.domain.interactor.analysis.CleanerContract
import com.pelvivio.cleaner.presentation.base.mvp.BasePresenter
import com.pelvivio.cleaner.presentation.model.TaskModelUI
import javax.inject.Inject

class AnalysisPresenter @Inject constructor(
    interactor: CleanerContract,
    val taskModelUI: TaskModelUI
) : BasePresenter<AnalysisEvents, CleanerContract>(interactor) {

    /**
     * Each attach starts a new analysis run over the task's categories.
     */
    override fun attachView(view: AnalysisEvents) {
        super.attachView(view)

        val cleanOptions = taskModelUI.categories

        // The device state is requested only after this check completes, so a failed check means
        // no device state is fetched.
        val progressFlowable = interactor.checkEnvironment(cleanOptions)
        val memoryFlowable = interactor.getDeviceState()

        // The environment check completes first, then the device state is delivered
        val progressSplit = progressFlowable.andThen(memoryFlowable)

        // Errors from either stream go to AnalysisErrorConsumer.
        addDisposable(progressSplit.applySchedulers().subscribe(StepCompletionConsumer(this), AnalysisErrorConsumer(this)))
    }
}
