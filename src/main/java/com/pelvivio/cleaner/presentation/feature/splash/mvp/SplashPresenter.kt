/*
 * Drives the splash screen: checkSubscription asks the interactor for subscription status and then
 * starts the view's animation, and the end of that animation picks the next screen. A Tinder
 * StateMachine is built from four state registrars, and each transition goes to a
 * StateChangeListener built with this presenter. The routing reads fromNotification, problemTasks,
 * priorityTasks, systemRate and shouldShowMain only when the animation ends, so those values must
 * be set before then. Subscribed and unsubscribed users reach the main screen by different paths,
 * the second through a shared timer flag.
 */
package com.pelvivio.cleaner.presentation.feature.splash.mvp

import android.animation.Animator
import android.os.Bundle
import com.pelvivio.cleaner.App
import app.feature.agreement3.AgreementFlow
import app.ads.CallbackTimer
import app.ads.InterstitialManager
import com.pelvivio.cleaner.presentation.base.mvp.BasePresenter
import app.feature.agreement2.AgreementIntentFactory
import com.pelvivio.cleaner.presentation.feature.main.MainScreen
import app.analysis.nav.AnalysisIntent
import com.pelvivio.cleaner.presentation.feature.steptaskinprogress.TaskInProgressScreen
import com.pelvivio.cleaner.presentation.model.TaskModelUI
import app.task.model.NotificationModel
import app.task.model.TaskType
import app.storage.size.AnimatorCallbacks
import app.splash.state.ErrorEventRegistrar
import app.splash.state.LoadedEventRegistrar
import app.splash.state.LoadingEventRegistrar
import app.splash.state.SplashEvent
import app.splash.state.SplashState
import app.splash.state.SplashView
import app.splash.state.StartedEventRegistrar
import app.splash.state.StateChangeListener
import app.storage.size.logError
import app.util.applySchedulers
import com.tinder.StateMachine
import com.yandex.metrica.YandexMetrica

/**
 * fromNotification and taskModelUI are fixed at construction and pick the notification branch in
 * animationListener.
 */
internal open class SplashPresenter(
    interactor: AgreementFlow,
    private val fromNotification: Boolean,
    private val taskModelUI: TaskModelUI
) : BasePresenter<SplashView, AgreementFlow>(interactor) {

    /**
     * Checked against the notification task's categories to choose the analysis screen, and sent
     * as a toList() copy to the main screen.
     */
    val problemTasks = mutableListOf<TaskType>()
    /**
     * Passed to the main screen as priorityList directly, without the toList() copy that
     * problemTasks gets.
     */
    val priorityTasks = mutableListOf<TaskType>()
    /**
     * Passed to the main screen as systemRate.
     */
    var systemRate: Int = 15
    /**
     * Read only when not opened from a notification: true leads to the main screen, false to the
     * agreement screen.
     */
    var shouldShowMain = false

    // Splash screen state graph, starting in the initial state
    private val stateMachine = StateMachine.create<SplashState, SplashEvent, Any> {
        initialState(SplashState.InitialState)
        state<SplashState.InitialState>(StartedEventRegistrar)
        state<SplashState.LoadingState>(LoadingEventRegistrar)
        state<SplashState.LoadedState>(LoadedEventRegistrar)
        state<SplashState.ErrorState>(ErrorEventRegistrar)
        // Each transition is handed to a StateChangeListener built with this presenter.
        onTransition(StateChangeListener(this@SplashPresenter))
    }

    /**
     * The only way callers move the splash state machine forward.
     */
    fun sendEvent(event: SplashEvent) {
        stateMachine.transition(event)
    }

    /**
     * Only onAnimationEnd acts, and it picks one branch: notification task, main screen, or
     * agreement screen.
     */
    val animationListener: AnimatorCallbacks = object : AnimatorCallbacks {
        override fun onAnimationEnd(animation: Animator) {
            if (fromNotification) {
                try {
                    // Both services log the same event; an exception here is reported instead of
                    // thrown, so navigation below still runs.
                    YandexMetrica.reportEvent("CLICK_NOTIF")
                    App.firebaseAnalytics.logEvent("CLICK_NOTIF", Bundle())
                } catch (e: Exception) {
                    YandexMetrica.reportUnhandledException(e)
                }
                // Other notice types, or a null notificationType, log no click event.
                when (taskModelUI.notificationType) {
                    NotificationModel.NOTIFICATION_CLEAN -> "CLICK_ON_CLEANING_NOTICE"
                    NotificationModel.NOTIFICATION_BOOST -> "CLICK_ON_BOOST_NOTICE"
                    NotificationModel.NOTIFICATION_OPTIMIZATION -> "CLICK_ON_OPTIMIZATION_NOTICE"
                    NotificationModel.NOTIFICATION_LOW_BATTERY -> "CLICK_ON_LOW_BATTERY_NOTICE"
                    else -> null
                }?.let { eventName ->
                    try {
                        YandexMetrica.reportEvent(eventName)
                        App.firebaseAnalytics.logEvent(eventName, Bundle())
                    } catch (e: Exception) {
                        YandexMetrica.reportUnhandledException(e)
                    }
                }

                // If any category is among the problems found, the analysis screen opens; otherwise
                // the task starts with an empty selectedAppIds list.
                if (taskModelUI.categories.any { problemTasks.contains(it) })
                    router.navigateTo(AnalysisIntent(taskModelUI))
                else
                    router.navigateTo(
                        TaskInProgressScreen(
                            TaskInProgressScreen.TaskInProgressParam(
                                taskModelUI = taskModelUI, selectedAppIds = listOf()
                            )
                        )
                    )
            } else if (shouldShowMain) {
                // Subscribed users open the main screen at once; unsubscribed users get the same
                // route only through the timer below.
                if (interactor.isSubscribed())
                    router.navigateTo(
                        MainScreen(
                            MainScreen.MainScreenParams(
                                problemsList = problemTasks.toList(),
                                priorityList = priorityTasks,
                                systemRate = systemRate
                            )
                        )
                    )
                else {
                    val route = {
                        router.navigateTo(
                            MainScreen(
                                MainScreen.MainScreenParams(
                                    problemsList = problemTasks.toList(),
                                    priorityList = priorityTasks,
                                    systemRate = systemRate
                                )
                            )
                        )
                    }
                    // Only one countdown to the main screen may run at a time
                    if (!InterstitialManager.isTimerStarted) {
                        // The flag is set before the timer starts and nothing here resets it, so
                        // while it stays true a later animation end schedules no second route.
                        InterstitialManager.isTimerStarted = true
                        CallbackTimer(30L, route, 1000 * 30L, 1000L).start()
                    }
                }
            } else
                router.navigateTo(AgreementIntentFactory())
        }

        // These three are empty, but a cancelled animation still routes, because Android's
        // Animator calls onAnimationEnd after onAnimationCancel.
        override fun onAnimationRepeat(animation: Animator) {}

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationStart(animation: Animator) {}
    }

    /**
     * Success and failure both start the animation, so the splash always moves on; if the view has
     * been detached, view is null and nothing starts.
     */
    fun checkSubscription(useCache: Boolean) {
        interactor.checkSubscription(useCache).applySchedulers().subscribe(
            { _ -> view?.startAnimation() },
            { _ ->
                logError("Ошибка при сохранении информации о подписке")
                view?.startAnimation()
            }).addToPresenter()
    }

}
