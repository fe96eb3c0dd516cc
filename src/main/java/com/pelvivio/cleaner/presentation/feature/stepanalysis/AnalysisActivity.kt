/*
 * Shows the analysis step for one task. injectComponent takes the TaskModelUI from the intent
 * extra, stores it on the AnalysisHolder and builds the presenter directly with a task engine and
 * the screen router. onCreate binds the step and logs a show event, the presenter is attached in
 * onPostCreate and detached in onDestroy, and back presses go only to the presenter.
 */
package com.pelvivio.cleaner.presentation.feature.stepanalysis

import android.os.Bundle
import com.pelvivio.cleaner.App
import com.pelvivio.cleaner.R
import app.ui.binding.AnalysisStepBinding
import app.di.AppComponent.ScreenFactory.AnalysisHolder
import app.di.component.FeatureComponent
import app.feature.task.impl.TaskFlowImpl
import app.ui.base.BaseBindingActivity
import app.analysis.consumer.AnalysisView
import com.pelvivio.cleaner.presentation.feature.stepanalysis.mvp.AnalysisPresenter
import com.pelvivio.cleaner.presentation.model.TaskModelUI
import app.util.appComponent
import app.util.getExtraParam
import com.yandex.metrica.YandexMetrica
import javax.inject.Inject

class AnalysisActivity : BaseBindingActivity<AnalysisStepBinding>(), AnalysisView {

    @Inject
    lateinit var presenter: AnalysisPresenter

    @Inject
    lateinit var taskModelUI: TaskModelUI

    override fun injectComponent(component: FeatureComponent) {
        // Throws ClassCastException if the component's analysisMarker is not an AnalysisHolder.
        val holder = component.analysisMarker as AnalysisHolder
        holder.taskModel = getExtraParam("EXTRA_KEY_PARAM")
        // The field and the holder now refer to the same task model.
        taskModelUI = holder.taskModel
        // Created directly instead of injected, with its router set before onPostCreate attaches
        // the view.
        presenter = AnalysisPresenter(
            TaskFlowImpl(appComponent.createTaskEngine(), appComponent.preferenceRepositoryProvider.get()),
            taskModelUI
        ).apply {
            router = appComponent.screenRouter
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_analysis

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setAnalysisStep(taskModelUI.analysisStep)

        // Only CLEAN, BOOST and COOLER log a show event; any other value logs nothing.
        when (taskModelUI) {
            TaskModelUI.CLEAN -> "SHOW_ANIMATION_CLEANING_ANALYSIS_SCREEN"
            TaskModelUI.BOOST -> "SHOW_ANIMATION_ACCELERATION_ANALYSIS_SCREEN"
            TaskModelUI.COOLER -> "SHOW_ANIMATION_COOLING_ANALYSIS_SCREEN"
            else -> null
        }?.let {
            // A failure in either analytics call is reported, not thrown, so the screen still
            // opens.
            try {
                YandexMetrica.reportEvent(it)
                App.firebaseAnalytics.logEvent(it, Bundle())
            } catch (e: Exception) {
                YandexMetrica.reportUnhandledException(e)
            }
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Attached after onCreate has bound the layout, so the presenter gets a view with its
        // binding ready.
        presenter.attachView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    /**
     * super.onBackPressed is not called, so back never closes the screen by itself; the presenter
     * handles it.
     */
    override fun onBackPressed() {
        presenter.checkDeviceStateIfWaitingSubscription()
    }

}
