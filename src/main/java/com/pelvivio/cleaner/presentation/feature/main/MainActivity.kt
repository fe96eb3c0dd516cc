/*
 * Shows the main dashboard: device status, a collapsible list of detected problems and four task
 * buttons labelled by priority. injectComponent must run before the body of onCreate, because it
 * fills the lateinit fields that onCreate reads. onPostCreate then attaches the view to the
 * presenter, and onDestroy detaches it. The presenter's exitRequested flag is shared with
 * onBackPressed for double-press exit, and the presenter's interactor and router drive the
 * navigation at the end of onCreate.
 */
package com.pelvivio.cleaner.presentation.feature.main

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.repository.TaskRateRepository
import app.ui.binding.DeviceStatusBinding
import app.di.AppComponent
import app.di.providers.DeviceStateStorage
import app.di.providers.PiarStorage
import app.di.component.FeatureComponent
import app.adapter.CompositeAdapter
import app.adapter.ListItem
import app.ads.AdManager
import app.ui.base.BaseBindingActivity
import app.feature.main.actions.BoostButtonAction
import app.feature.main.actions.CleanButtonAction
import app.feature.main.actions.CoolingButtonAction
import app.feature.main.actions.OptimizationButtonAction
import app.feature.main.actions.ProblemComparator
import app.feature.main.problems.ProblemDelegateAdapter
import app.feature.main.problems.TaskProblemItem
import app.feature.piar.impl.PiarContractImpl
import app.main.task.MainView
import app.repository.PiarRepository
import app.bradetia.PiarIntentFactory
import app.subscription.screen.SubscriptionScreen
import app.task.model.TaskPriority
import com.pelvivio.cleaner.App
import com.pelvivio.cleaner.R
import com.pelvivio.cleaner.presentation.feature.main.mvp.MainPresenter
import com.pelvivio.cleaner.presentation.model.DeviceStatusUiModel
import com.pelvivio.cleaner.presentation.model.PiarModelUi
import com.pelvivio.cleaner.presentation.model.TaskModelUI
import com.yandex.metrica.YandexMetrica
import app.util.appComponent
import app.util.applySchedulers
import app.util.getExtraParam
import app.util.onClick
import app.util.visible
import io.reactivex.Completable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import unnamed.MainExitTask
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

class MainActivity : BaseBindingActivity<DeviceStatusBinding>(), MainView {

    @Inject
    lateinit var presenter: MainPresenter
    @Inject
    lateinit var screenParams: MainScreen.MainScreenParams
    @Inject
    lateinit var taskRateRepository: TaskRateRepository

    override fun getLayoutId() = R.layout.activity_main

    override fun injectComponent(component: FeatureComponent) {
        // The cast throws if the extra is missing or of another type. The params are stored on the
        // shared screen holder, and that holder's value then feeds both the presenter and
        // screenParams.
        val params = getExtraParam("EXTRA_KEY_PARAMS") as MainScreen.MainScreenParams
        val holder = component.mainEvent as AppComponent.ScreenFactory.MainScreenHolder
        holder.mainScreenParams = params
        // The interactor gets a fresh task engine and a PiarRepository over PiarStorage built from
        // the app context. The router is set right after construction so that navigation later in
        // onCreate can use it.
        presenter = MainPresenter(
            PiarContractImpl(
                appComponent.createTaskEngine(),
                appComponent.permissionsRepositoryProvider.get(),
                appComponent.preferenceRepositoryProvider.get(),
                PiarRepository(PiarStorage(appComponent.contextProvider.get()))
            ), holder.mainScreenParams
        ).apply { router = appComponent.screenRouter }
        screenParams = holder.mainScreenParams
        taskRateRepository = appComponent.taskRateRepositoryProvider.get()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The view is attached only after onCreate has populated the layout, and it stays attached
        // until onDestroy; the back-press handler reaches close() through it in that span.
        presenter.attachView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onBackPressed() {
        // exitRequested marks the two-second window after a first press; a press inside it calls
        // close(), which finishes this screen.
        if (presenter.exitRequested) {
            presenter.view?.close()
        } else {
            // A second back press within two seconds closes the screen
            presenter.exitRequested = true
            // The hint shows on subscribe, but completion is delayed, so exitRequested drops back
            // to false two seconds later.
            Completable.fromAction(MainExitTask(0, presenter))
                .delay(2, TimeUnit.SECONDS)
                .applySchedulers()
                .doOnComplete { presenter.exitRequested = false }
                .subscribe()
        }
    }

    /**
     * Reached through presenter.view on a second back press.
     */
    override fun close() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The user has entered the app: the low-battery notice may show from now on
        DeviceStateStorage(this).preferences.edit().putBoolean("PREF_APP_FIRST_ENTER_KEY", false).apply()

        // isReady drives both this banner and the subscription icon: the banner loads only when it
        // returns false.
        if (!presenter.isReady()) {
            AdManager.loadBanner(this, binding.adBannerLayout)
        }

        binding.deviceStatus =
            DeviceStatusUiModel(
                screenParams.problemsList,
                screenParams.systemRate
            )

        // Each priority TaskType becomes a list item with its localized description, and
        // ProblemComparator sets the display order.
        val problems = screenParams.priorityList
            .map { TaskProblemItem(it, getString(it.descriptionResId)) }
            .sortedWith(ProblemComparator())

        // With no problems, the section shrinks to a title only: the arrow is hidden, and both the
        // adapter and the expand click are removed.
        if (problems.isEmpty()) {
            val statuses = TaskModelUI.getAllExceptEmpty()
                .map { taskRateRepository.getPriority(it) }

            binding.arrowIcon.visible(false)
            binding.problemsList.adapter = null
            binding.expandIndicator.setOnClickListener(null)
            // The repository's ratings can still hold HIGH while the priority list is empty. For
            // example, if CLEAN rates HIGH, the title is hidden rather than showing the not-found
            // text.
            if (statuses.contains(TaskPriority.HIGH)) {
                binding.problemsTitle.visibility = View.GONE
            } else {
                binding.problemsTitle.text =
                    getString(R.string.main_screen_problems_not_found)
                binding.problemsTitle.setTextColor(
                    ContextCompat.getColor(
                        binding.problemsTitle.context,
                        R.color.base_light_grey
                    )
                )
            }
        } else {
            binding.arrowIcon.visible(true)
            binding.problemsTitle.text = getString(R.string.main_screen_problems_found)
            binding.problemsTitle.setTextColor(
                ContextCompat.getColor(
                    binding.problemsTitle.context,
                    R.color.base_black
                )
            )

            // The problems layout starts collapsed with no animation; toggleProblems opens it.
            binding.problemsLayout.setExpanded(false, false)
            // The composite adapter receives its delegates as a set spread into varargs; here the
            // only delegate is the problem delegate.
            val adapter: AsyncListDifferDelegationAdapter<ListItem> = CompositeAdapter(
                *hashSetOf(
                    ProblemDelegateAdapter()
                ).toTypedArray()
            )
            binding.problemsList.adapter = adapter
            // setItems hands the list to the async differ, so the rows may appear after this call
            // returns.
            adapter.setItems(problems)
            binding.expandIndicator.onClick { toggleProblems() }
        }

        // All four buttons follow one pattern: a click action bound to this activity, plus a title
        // only for HIGH or MEDIUM priority. For any other priority the title view keeps its state
        // from the layout.
        val optimizePriority = taskRateRepository.getPriority(TaskModelUI.OPTIMIZATION)
        with(binding.optimizeButton) {
            root.onClick(OptimizationButtonAction(this@MainActivity))
            getTaskPriorityLabel(optimizePriority)?.let { (title, color) ->
                titleView.setTextColor(color)
                titleView.text = title
                titleView.visibility = View.VISIBLE
            }
        }

        val cleanPriority = taskRateRepository.getPriority(TaskModelUI.CLEAN)
        with(binding.cleanButton) {
            root.onClick(CleanButtonAction(this@MainActivity))
            getTaskPriorityLabel(cleanPriority)?.let { (title, color) ->
                titleView.setTextColor(color)
                titleView.text = title
                titleView.visibility = View.VISIBLE
            }
        }

        val boostPriority = taskRateRepository.getPriority(TaskModelUI.BOOST)
        with(binding.boostButton) {
            root.onClick(BoostButtonAction(this@MainActivity))
            getTaskPriorityLabel(boostPriority)?.let { (title, color) ->
                titleView.setTextColor(color)
                titleView.text = title
                titleView.visibility = View.VISIBLE
            }
        }

        val coolerPriority = taskRateRepository.getPriority(TaskModelUI.COOLER)
        with(binding.coolerButton) {
            root.onClick(CoolingButtonAction(this@MainActivity))
            getTaskPriorityLabel(coolerPriority)?.let { (title, color) ->
                titleView.setTextColor(color)
                titleView.text = title
                titleView.visibility = View.VISIBLE
            }
        }

        // Analytics failures are reported and swallowed, so the subscription screen still opens.
        binding.subscriptionButton.onClick {

            // USER CLICK SUBSCRIPTION BUTTON
            try {
                YandexMetrica.reportEvent("CLICK_VIP_BUTTON")
                App.firebaseAnalytics.logEvent("CLICK_VIP_BUTTON", Bundle())
            } catch (e:Exception) {
                YandexMetrica.reportUnhandledException(e)
            }

            presenter.router.navigateTo(SubscriptionScreen(PiarModelUi.NONE))
        }

        updateSubscriptionIcon()

        // pickPiar is asked on every onCreate, including a recreation. Null opens nothing extra,
        // DEFAULT opens the subscription screen with that model, and any other value opens the
        // screen built by PiarIntentFactory.
        val piar = presenter.interactor.pickPiar()

        if (piar != null) {

            if (piar == PiarModelUi.DEFAULT) {
                presenter.router.navigateTo(SubscriptionScreen(PiarModelUi.DEFAULT))
            } else {
                presenter.router.navigateTo(PiarIntentFactory(piar))
            }

        }
    }

    /**
     * Returns a (title, color) pair: HIGH gets the important text in the critical color, MEDIUM
     * gets the medium text in the low color. Any other priority returns null, which the callers
     * treat as leaving the label alone.
     */
    fun getTaskPriorityLabel(priority: TaskPriority) = when (priority) {
        TaskPriority.HIGH -> Pair(
            getString(R.string.task_priority_important),
            ContextCompat.getColor(baseContext, R.color.device_state_critical)
        )
        TaskPriority.MEDIUM -> Pair(
            getString(R.string.task_priority_medium),
            ContextCompat.getColor(baseContext, R.color.device_state_low)
        )
        else -> null
    }

    /**
     * Runs in onCreate and again on each onResume, so the icon follows isReady after the user
     * returns from another screen.
     */
    fun updateSubscriptionIcon() {
        binding.subscriptionButton.setImageDrawable(
            if (presenter.isReady())
                getDrawable(R.drawable.ic_subscription_on)
            else
                getDrawable(R.drawable.ic_subscription_off)
        )
    }

    override fun onResume() {
        super.onResume()
        updateSubscriptionIcon()
        // Restarts the status animation every time the screen comes to the foreground.
        binding.systemStatus.statusAnimation.playAnimation()
    }

    /**
     * Flips the expanded state and turns the arrow a further 180 degrees from its current angle
     * over 300 ms. Starting from 0, one tap reaches 180 and a second reaches 360, so the arrow
     * looks the same after every two taps.
     */
    fun toggleProblems() {
        val expanded = binding.problemsLayout.isExpanded
        binding.problemsLayout.setExpanded(!expanded)
        val arrow = binding.arrowIcon
        arrow
            .animate()
            .rotation(arrow.rotation + 180)
            .setDuration(300)
            .start()
    }
}
