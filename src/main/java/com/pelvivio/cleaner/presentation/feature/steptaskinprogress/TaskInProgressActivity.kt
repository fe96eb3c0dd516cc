/*
 * Shows progress for a running cleanup task. The presenter and the task parameters both come from
 * injectComponent, and both are lateinit, so injectComponent must run before onCreate reads
 * params. onPostCreate attaches the activity as the presenter's view so progress messages can
 * reach it, and onDestroy detaches it. The step shown on screen and the analytics event both
 * depend on the task kind. Pressing back loads the current device state and replaces this screen
 * with the main screen built from that state.
 */
package com.pelvivio.cleaner.presentation.feature.steptaskinprogress

import android.os.Bundle
import androidx.annotation.StringRes
import app.util.appComponent
import app.util.applySchedulers
import app.util.getExtraParam
import com.pelvivio.cleaner.App
import com.pelvivio.cleaner.R
import app.ui.binding.BaseTaskProgressBinding
import app.di.AppComponent.ScreenFactory.TaskInProgressHolder
import app.di.component.FeatureComponent
import app.feature.apps.impl.AppsContractImpl
import com.pelvivio.cleaner.presentation.feature.main.MainScreen
import com.pelvivio.cleaner.presentation.feature.steptaskinprogress.TaskInProgressScreen.TaskInProgressParam
import com.pelvivio.cleaner.presentation.feature.steptaskinprogress.mvp.TaskInProgressPresenter
import com.pelvivio.cleaner.presentation.model.TaskModelUI
import app.ads.AdManager
import app.ui.base.BaseBindingActivity
import app.taskinprogress.presenter.TaskInProgressView
import app.storage.size.logError
import com.yandex.metrica.YandexMetrica

class TaskInProgressActivity : BaseBindingActivity<BaseTaskProgressBinding>(), TaskInProgressView {

    /**
     * Set only in injectComponent, together with its router.
     */
    lateinit var presenter: TaskInProgressPresenter

    lateinit var params: TaskInProgressParam

    override fun getLayoutId(): Int = R.layout.activity_task_in_progress

    override fun showProgress(
        @StringRes message: Int
    ) {
        // The presenter passes a string resource id, and it is resolved to text here.
        binding.descriptionView.text = getString(message)
    }

    override fun onBackPressed() {
        // Back does not call super, so the activity is not finished directly. Navigation happens
        // only when the device state arrives. On error the failure is only logged, and the user
        // stays on this screen.
        presenter.run { interactor.observeDeviceState()
            .applySchedulers()
            .subscribe({
                presenter.router.replaceScreen(
                    MainScreen(
                        MainScreen.MainScreenParams(
                            it.problemTasks,
                            it.priorityTasks,
                            it.systemRate
                        )
                    )
                )
            }, { presenter.logError("Ошибка получения состояния устройства", it) }).addToPresenter() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AdManager.initInterstitial(this)

        // The layout's step comes from the task kind passed in the intent.
        binding.step = params.taskModelUI.fixInProgressStep

        // Only these four task kinds send an event. Any other kind yields null, and nothing is
        // reported.
        val anEvent = when (params.taskModelUI) {
            TaskModelUI.BOOST -> "SHOW_ANIMATION_ACCELERATION_SCREEN"
            TaskModelUI.CLEAN -> "SHOW_ANIMATION_CLEANING_SCREEN"
            TaskModelUI.OPTIMIZATION -> "SHOW_ANIMATION_OPTIMIZATION_SCREEN"
            TaskModelUI.COOLER -> "SHOW_ANIMATION_COOLING_SCREEN"
            else -> null
        }
        anEvent?.let { eventName ->
            try {
                YandexMetrica.reportEvent(eventName)
                // [EVENT SENDING] Google Analytics
                // The event is logged with no parameters.
                App.firebaseAnalytics.logEvent(eventName, Bundle())
            } catch (e: Exception) {
                // A failure in either analytics call is reported instead of crashing onCreate.
                YandexMetrica.reportUnhandledException(e)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Attaching after onCreate means the binding already exists when the presenter first calls
        // back.
        presenter.attachView(this)
    }

    override fun injectComponent(component: FeatureComponent) {
        val params =
            getExtraParam<TaskInProgressParam?>("EXTRA_KEY_TASK_MODEL")
        val featureHolder = (component.taskInProgressState as TaskInProgressHolder)
        // The holder gets the value before the null check, so it can receive null.
        featureHolder.taskInProgressParam = params
        // A missing extra throws IllegalStateException naming the parameter class.
        checkNotNull(params) { "${TaskInProgressParam::class.java.canonicalName} must be set" }
        presenter = TaskInProgressPresenter(
            taskProgressNotifier = appComponent.taskExecuteNotifierProvider.get(),
            interactor = AppsContractImpl(
                deviceStateInteractor = appComponent.createTaskEngine(),
                subscriptionRepository = appComponent.preferenceRepositoryProvider.get()
            ),
            params = params
        ).apply {
            router = appComponent.screenRouter
        }
        this.params = params
    }
}
