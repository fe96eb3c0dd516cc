/*
 * Shows the result screen of a finished task: the task type comes from the intent extra, fills the
 * binding with it and its amount, clears that task's rate notification flag and reports a
 * screen-shown analytics event. onCreate reads presenter, taskModelUI and taskRateStorage, so
 * injectComponent must have set them first or the lateinit access throws. The presenter is
 * attached in onPostCreate and detached in onDestroy, and the back press hands navigation to the
 * presenter's state stream.
 */
package com.pelvivio.cleaner.presentation.feature.steptaskresult

import android.os.Bundle
import app.di.providers.TaskRateStorage
import app.ui.binding.BaseTaskBinding
import app.di.AppComponent.ScreenFactory.TaskResultHolder
import app.di.component.FeatureComponent
import app.feature.subscription.impl.SubscriptionFlowImpl
import app.ads.AdManager
import app.ui.base.BaseBindingActivity
import app.ui.base.callback.MessageView
import app.fix.list.AppInfoAdapterItem.DataSize
import app.taskresult.presenter.TaskResultErrorConsumer
import app.taskresult.presenter.TaskResultNavigateConsumer
import com.pelvivio.cleaner.App
import com.pelvivio.cleaner.R
import com.pelvivio.cleaner.presentation.feature.steptaskresult.mvp.TaskResultPresenter
import com.pelvivio.cleaner.presentation.model.TaskModelUI
import com.yandex.metrica.YandexMetrica
import app.util.appComponent
import app.util.applySchedulers
import app.util.getExtraParam
import app.util.onClick

class TaskResultActivity : BaseBindingActivity<BaseTaskBinding>(),
    MessageView {

    lateinit var presenter: TaskResultPresenter
    lateinit var taskModelUI: TaskModelUI
    lateinit var taskRateStorage: TaskRateStorage

    override fun getLayoutId(): Int = R.layout.activity_task_result


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The banner is loaded only while the presenter reports it is not ready.
        if (!presenter.isReady()) {
            AdManager.loadBanner(this, binding.adBannerLayout)
        }

        binding.task = taskModelUI

        // OPTIMIZATION shows its amount as a plain number; every other task has it formatted as a
        // data size by DataSize.formatSize.
        if (taskModelUI == TaskModelUI.OPTIMIZATION) {
            binding.subtitleView.text = taskModelUI.resultStep.lottieAmount.toString()
        } else {
            binding.subtitleView.text = DataSize.formatSize(applicationContext, taskModelUI.resultStep.lottieAmount)
        }

        binding.actionButton.onClick { onBackPressed() }

        // Any task other than the four listed throws, which ends onCreate before the flag is
        // written or the event is reported.
        val key: String = when (taskModelUI) {
            TaskModelUI.OPTIMIZATION -> "PREF_RATE_SECURITY_TASK_NOTIFICATION_SEND_KEY"
            TaskModelUI.CLEAN -> "PREF_RATE_CLEAN_TASK_NOTIFICATION_SEND_KEY"
            TaskModelUI.BOOST -> "PREF_RATE_BOOST_TASK_NOTIFICATION_SEND_KEY"
            TaskModelUI.COOLER -> "PREF_RATE_COOLER_TASK_NOTIFICATION_SEND_KEY"
            else -> throw IllegalStateException("Неизвестный тип задачи")
        }

        // The flag for this task's key is set to false; apply writes it in the background without
        // blocking the main thread.
        taskRateStorage.preferences
            .edit()
            .putBoolean(key, false)
            .apply()
        val eventID =  when (taskModelUI) {
            TaskModelUI.OPTIMIZATION -> "SHOW_OPTIMIZATION_COMPLETE_SCREEN"
            TaskModelUI.CLEAN -> "SHOW_CLEANING_COMPLETE_SCREEN"
            TaskModelUI.BOOST -> "SHOW_ACCELERATION_COMPLETE_SCREEN"
            TaskModelUI.COOLER -> "SHOW_COOLING_COMPLETE_SCREEN"
            else -> throw IllegalStateException("Неизвестный тип задачи")
        }
        // Analytics failures are caught and reported, so they never stop the screen from opening.
        try {
            YandexMetrica.reportEvent(eventID)
            App.firebaseAnalytics.logEvent(eventID, Bundle())
        }catch (e: Exception){
            YandexMetrica.reportUnhandledException(e)
        }
    }

    override fun onBackPressed() {
        try {
            YandexMetrica.reportEvent("CLICK_RETURN_TO_MAIN_SCREEN_BUTTON")
            App.firebaseAnalytics.logEvent("CLICK_RETURN_TO_MAIN_SCREEN_BUTTON", Bundle())
        }catch (e: Exception){
            YandexMetrica.reportUnhandledException(e)
        }
        // super.onBackPressed is not called, so leaving the screen depends on
        // TaskResultNavigateConsumer acting on the observed state, with errors going to
        // TaskResultErrorConsumer.
        presenter.interactor
            .observeState()
            .applySchedulers()
            .subscribe(
                TaskResultNavigateConsumer(presenter),
                TaskResultErrorConsumer(presenter)
            )
            .let { presenter.run { it.addToPresenter() } }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        presenter.attachView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun injectComponent(component: FeatureComponent) {
        // The cast throws if the feature state is not a TaskResultHolder; the task is stored in
        // the holder and then read back into taskModelUI.
        val holder = component.taskResultState as TaskResultHolder
        holder.taskModel = getExtraParam("EXTRA_KEY_PARAM")
        appComponent.run {
            // The router is set here, before attachView runs in onPostCreate.
            presenter = TaskResultPresenter(
                SubscriptionFlowImpl(createTaskEngine(), preferenceRepositoryProvider.get())
            ).apply {
                router = screenRouter
            }
        }

        taskModelUI = holder.taskModel
        taskRateStorage = appComponent.taskRateStorageProvider.get()
    }

}
