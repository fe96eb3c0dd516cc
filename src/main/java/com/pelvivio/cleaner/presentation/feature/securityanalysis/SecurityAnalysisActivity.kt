/*
 * Hosts the security analysis for the task type passed in the launch intent and acts as the
 * presenter's view. The presenter is attached in onPostCreate and detached in onDestroy, so it
 * reaches the view only between those calls. Progress changes the title text, result and warning
 * callbacks do nothing, and back presses become a device-state check.
 */
package com.pelvivio.cleaner.presentation.feature.securityanalysis

import android.os.Bundle
import app.ui.binding.AbstractTaskCirclesBinding
import app.di.AppComponent
import app.di.component.FeatureComponent
import app.ads.AdManager.initInterstitial
import app.feature.batch.impl.BatchContractImpl
import app.ui.base.BaseBindingActivity
import app.securityanalysis.presenter.MainScreenNavConsumer
import app.securityanalysis.presenter.SecurityAnalysisView
import app.securityanalysis.presenter.SecurityErrorConsumer
import app.task.model.TaskType
import com.pelvivio.cleaner.R
import com.pelvivio.cleaner.presentation.feature.securityanalysis.mvp.SecurityAnalysisPresenter
import com.pelvivio.cleaner.presentation.model.TaskModelUI
import app.util.appComponent
import app.util.applySchedulers
import app.util.getExtraParam
import javax.inject.Inject

class SecurityAnalysisActivity : BaseBindingActivity<AbstractTaskCirclesBinding>(), SecurityAnalysisView {
    @Inject
    lateinit var taskModel: TaskModelUI

    @Inject
    lateinit var presenter: SecurityAnalysisPresenter


    /**
     * Stores the intent's task type in the component's holder before reading it back, then builds
     * the presenter over a fresh task engine with the app's screen router. The cast fails if
     * securityAnalysisMarker is another holder type.
     */
    override fun injectComponent(component: FeatureComponent) {
        val param = getExtraParam<TaskModelUI>("EXTRA_KEY_PARAM")
        val holder = component.securityAnalysisMarker as AppComponent.ScreenFactory.SecurityAnalysisHolder
        holder.taskModel = param
        taskModel = holder.taskModel
        presenter = SecurityAnalysisPresenter(
            appComponent.taskExecuteNotifierProvider.get(), BatchContractImpl(appComponent.createTaskEngine()), taskModel
        ).apply { router = appComponent.screenRouter }
    }

    override fun showProgress(messageRes: Int) {
        binding.titleText.text = getString(messageRes)
    }

    override fun getLayoutId() = R.layout.activity_security_analysis

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        presenter.attachView(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initInterstitial(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun showResult(type: TaskType) = Unit
    override fun showWarning(type: TaskType) = Unit

    /**
     * super is not called, so back never closes the activity directly; the consumers on the
     * device-state stream handle navigation and errors, and with(presenter) lets addToPresenter
     * resolve on the presenter.
     */
    override fun onBackPressed() {
        with(presenter) {
            presenter.interactor.observeDeviceState().applySchedulers().subscribe(
                MainScreenNavConsumer(presenter),
                SecurityErrorConsumer(presenter)
            ).addToPresenter()
        }
    }
}
