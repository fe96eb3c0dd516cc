/*
 * Gives presenters a weakly held view, ties them to that view's lifecycle and collects Rx
 * subscriptions. attachView must run first: it stores the view, registers the presenter so the
 * annotated onView hooks fire, and clears old subscriptions. detachView unregisters the presenter,
 * drops the view and disposes everything added through addToPresenter.
 */
package com.pelvivio.cleaner.presentation.base.mvp

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent
import app.ads.AdManager
import app.ads.AdTimeoutTimer
import app.base.marker.FeatureMarker
import app.navigation.ScreenRouter
import com.pelvivio.cleaner.presentation.base.lifecycle.EmptyViewLifecycleObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference

/**
 * Base presenter with view attachment and lifecycle awareness
 */
abstract class BasePresenter<V, I : FeatureMarker>(val interactor: I) : LifecycleObserver {
    lateinit var router: ScreenRouter
    protected val emptyViewObserver = EmptyViewLifecycleObserver()
    /**
     * Weak, so the presenter never keeps a destroyed view alive; view reads null before
     * attachView, after detachView, or once the view is collected.
     */
    private var viewReference: WeakReference<V?> = WeakReference(null)
    private val disposables = CompositeDisposable()

    open fun isReady() : Boolean{
        return false
    }

    /**
     * Routes at once when ready, otherwise starts the ad timeout timer if it is not running yet
     */
    fun routeAfterDelay(timer : Long = 5, route: () -> Unit) {
        // When not ready and a timer is already running, this call's route is not passed anywhere
        // and this call never invokes it.
        if (!isReady()) {
            if (!AdManager.timerRunning) {
                AdManager.timerRunning = true
                // With the default timer of 5, the timer receives 5 and the route, then 5000 and
                // 1000 as its last two arguments.
                AdTimeoutTimer(timer, route, timer * 1000, 1000L).start()
            }
        } else {
            route()
        }
    }

    /**
     * Once detachView has disposed the composite, RxJava disposes any added subscription at once
     * and this returns false.
     */
    fun Disposable.addToPresenter(): Boolean {
        return disposables.add(this)
    }

    val view: V?
        get() = viewReference.get()

    /**
     * The view must implement LifecycleOwner or the cast below throws; registering here is what
     * makes the annotated hooks fire.
     */
    open fun attachView(view: V) {
        viewReference = WeakReference(view)
        (view as LifecycleOwner).lifecycle.addObserver(this)
        disposables.clear()
    }

    open fun detachView() {
        (view as LifecycleOwner?)?.lifecycle?.run {
            (this as LifecycleRegistry).removeObserver(this@BasePresenter)
        }
        viewReference.clear()
        disposables.dispose()
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_ANY)
    open fun onViewAnyEvent(source: LifecycleOwner, event: Lifecycle.Event) {
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    open fun onViewCreate() {
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    open fun onViewDestroy() {
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    open fun onViewPause() {
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    open fun onViewResume() {
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    open fun onViewStart() {
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    open fun onViewStop() {
    }
}
