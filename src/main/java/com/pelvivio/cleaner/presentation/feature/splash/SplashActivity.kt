/*
 * Launcher screen driven by SplashPresenter. injectComponent, which the base class runs before
 * super.onCreate, reads the optional task from the intent, fills the splash holder and builds the
 * presenter with its router. onCreate then attaches the view, registers the presenter's listener
 * on the animation and starts one combined load whose loading state comes back through
 * renderState.
 */
package com.pelvivio.cleaner.presentation.feature.splash

import android.os.Bundle
import app.ads.AdManager
import app.di.AppComponent
import app.di.component.FeatureComponent
import app.feature.agreement.impl2.AgreementFlowImpl
import app.splash.state.AgreementConsumer
import app.splash.state.ErrorConsumer
import app.splash.state.SplashState
import app.splash.state.SplashView
import app.splash.state.StateEventConsumer
import app.ui.base.BaseBindingActivity
import app.ui.binding.SplashBinding
import app.util.appComponent
import app.util.applySchedulers
import app.util.getExtraParam
import app.util.visible
import com.pelvivio.cleaner.App
import com.pelvivio.cleaner.R
import com.pelvivio.cleaner.presentation.feature.splash.mvp.SplashPresenter
import com.pelvivio.cleaner.presentation.model.TaskModelUI
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles

/**
 * Launcher: loads the device state and the agreement flag, stores whether a subscription is
 * bought, then plays the logo animation; the presenter routes when it ends.
 */
internal class SplashActivity : BaseBindingActivity<SplashBinding>(), SplashView {

    lateinit var presenter: SplashPresenter

    override fun getLayoutId() = R.layout.activity_splash

    override fun injectComponent(component: FeatureComponent) {
        // A launch for a task carries it under "EXTRA_KEY_PARAM"; a plain launch has none.
        val task = getExtraParam<TaskModelUI?>("EXTRA_KEY_PARAM")
        // The cast throws if the component's splashTarget is not a SplashHolder.
        val holder = component.splashTarget as AppComponent.ScreenFactory.SplashHolder
        holder.taskModel = task ?: TaskModelUI.EMPTY
        // Example: a launch carrying a task stores it with fromNotification true; a plain launch
        // stores EMPTY and false.
        holder.fromNotification = task != null
        // The presenter is built from the holder's values, so it sees the same EMPTY fallback and
        // flag.
        presenter = SplashPresenter(
            AgreementFlowImpl(
                appComponent.createTaskEngine(),
                appComponent.agreementRepositoryProvider.get(),
                appComponent.preferenceRepositoryProvider.get()
            ), holder.fromNotification, holder.taskModel
        ).apply { router = appComponent.screenRouter }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AdManager.initInterstitial(this)
        // Runs after super.onCreate, so presenter and binding exist; attaching before the load
        // means the view is set when consumers call back.
        presenter.attachView(this)
        binding.animationView.addAnimatorListener(presenter.animationListener)
        // Inside apply, this is the presenter, so each consumer receives it; zip emits once all
        // three sources succeed, any failure goes to ErrorConsumer alone, and isSubscribed is
        // called on the io thread.
        presenter.apply {
            // One StartEvent on subscribe (Loading) and one on success (Loaded); the Triple goes to
            // AgreementConsumer, which calls navigateToMain.
            Singles.zip(interactor.observeState(), Single.fromCallable(interactor::isSubscribed), interactor.getAgreementInfo())
                .applySchedulers()
                .doOnSubscribe(StateEventConsumer<Any>(this))
                .doOnSuccess(StateEventConsumer<Any>(this))
                .subscribe(AgreementConsumer<Any>(this), ErrorConsumer(this))
                .addToPresenter()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detached on every destroy; a recreated activity builds a fresh presenter through
        // injectComponent.
        presenter.detachView()
    }

    override fun renderState(state: SplashState) {
        // Only LoadedState hides the progress bar; every other state leaves it as it is.
        if (state == SplashState.LoadedState) showContent()
    }

    override fun showContent() {
        binding.progressBar.visible(false)
    }

    /**
     * Stores the billing answer; the presenter then starts the animation, whose end routes.
     */
    override fun navigateToMain() {
        presenter.checkSubscription((application as App).billing.isSubscribed())
    }

    override fun startAnimation() {
        binding.animationView.playAnimation()
    }
}
