package com.pelvivio.cleaner.presentation.feature.main

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.cleaner.core.data.repository.TaskRateRepository
import app.ui.binding.DeviceStatusBinding
import app.di.component.FeatureComponent
import app.adapter.CompositeAdapter
import app.adapter.ListItem
import app.ads.AdManager
import app.ui.base.BaseBindingActivity
import app.feature.main.problems.ProblemDelegateAdapter
import app.feature.main.problems.TaskProblemItem
import app.main.task.MainView
import app.cleaner.core.ui.feature.piar.PiarScreen
import app.subscription.screen.SubscriptionScreen
import app.task.model.TaskPriority
import com.pelvivio.cleaner.App
import com.pelvivio.cleaner.R
import com.pelvivio.cleaner.presentation.feature.main.mvp.MainPresenter
import com.pelvivio.cleaner.presentation.model.DeviceStatusUiModel
import com.pelvivio.cleaner.presentation.model.PiarModelUi
import com.pelvivio.cleaner.presentation.model.TaskModelUI
import com.yandex.metrica.YandexMetrica
import common.utils.android.extensions.applySchedulers
import common.utils.android.extensions.getExtraParam
import common.utils.android.extensions.onClick
import common.utils.android.extensions.visible
import io.reactivex.Completable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import k.j.a.d

class MainActivity : BaseBindingActivity<DeviceStatusBinding>(), MainView {

    @Inject
    lateinit var presenter: MainPresenter
    @Inject
    lateinit var screenParams: MainScreen.MainScreenParams
    @Inject
    lateinit var taskRateRepository: TaskRateRepository

    override fun getLayoutId() = R.layout.activity_main

    override fun injectComponent(component: FeatureComponent) {
        // Read before injection because the component builder needs the params; the cast throws if
        // the extra is missing or of another type.
        val params = getExtraParam("EXTRA_KEY_PARAMS") as MainScreen.MainScreenParams
        component.mainComponentBuilder()
            .params(params)
            .build()
            .inject(this)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Attached in onPostCreate, after onCreate has already used the presenter, and detached
        // again in onDestroy.
        presenter.attachView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onBackPressed() {
        // enabled marks the two-second window after a first press; a press inside it calls
        // refresh(), which finishes this screen.
        if (presenter.enabled) {
            presenter.view?.refresh()
        } else {
            // A second back press within two seconds closes the screen
            presenter.enabled = true
            // The hint shows on subscribe, but completion is delayed, so enabled drops back to
            // false two seconds later.
            Completable.fromAction { presenter.showExitHint() }
                .delay(2, TimeUnit.SECONDS)
                .applySchedulers()
                .doOnComplete { presenter.enabled = false }
                .subscribe()
        }
    }

    override fun refresh() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The banner loads only when isReady is false, the same flag that picks the subscription
        // icon.
        if (!presenter.isReady) {
            AdManager.loadBanner(this, binding.rlAdviewBanner)
        }

        binding.deviceStatus =
            DeviceStatusUiModel(
                screenParams.problemsList,
                screenParams.systemRate
            )

        val problems = screenParams.priorityList
            .map { TaskProblemItem(it, getString(it.description)) }
            .sortedBy { it.title }

        // With no problems, the title is hidden if any available task type has HIGH priority;
        // otherwise it reads "not found" in grey.
        if (problems.isEmpty()) {
            val statuses = TaskModelUI.getAvailableTaskTypes()
                .map { taskRateRepository.getPriority(it) }

            binding.ivArrow.visible(false)
            binding.rvProblems.adapter = null
            binding.llExpandIndicator.setOnClickListener(null)
            if (statuses.contains(TaskPriority.HIGH)) {
                binding.tvProblemsTitle.visibility = View.GONE
            } else {
                binding.tvProblemsTitle.text =
                    getString(R.string.main_screen_problems_not_found)
                binding.tvProblemsTitle.setTextColor(
                    ContextCompat.getColor(
                        binding.tvProblemsTitle.context,
                        R.color.base_light_grey
                    )
                )
            }
        } else {
            binding.ivArrow.visible(true)
            binding.tvProblemsTitle.text = getString(R.string.main_screen_problems_found)
            binding.tvProblemsTitle.setTextColor(
                ContextCompat.getColor(
                    binding.tvProblemsTitle.context,
                    R.color.base_black
                )
            )

            // Collapsed without animation, so the list starts closed.
            binding.expandableLayoutProblems.setExpanded(false, false)
            val adapter: d<ListItem> = CompositeAdapter(
                *hashSetOf(
                    ProblemDelegateAdapter()
                ).toTypedArray()
            )
            binding.rvProblems.adapter = adapter
            adapter.a(problems)
            binding.llExpandIndicator.onClick { toggleProblems() }
        }

        // A card gets a priority label only for HIGH or MEDIUM; for any other priority tvPriority
        // keeps its layout visibility.
        val optimizePriority = taskRateRepository.getPriority(TaskModelUI.OPTIMIZATION)
        with(binding.itemTaskOptimize) {
            root.onClick { presenter.openOptimization() }
            getTaskPriorityLabel(optimizePriority)?.let { (title, color) ->
                tvPriority.setTextColor(color)
                tvPriority.text = title
                tvPriority.visibility = View.VISIBLE
            }
        }

        val cleanPriority = taskRateRepository.getPriority(TaskModelUI.CLEAN)
        with(binding.itemTaskClean) {
            root.onClick { presenter.openClean() }
            getTaskPriorityLabel(cleanPriority)?.let { (title, color) ->
                tvPriority.setTextColor(color)
                tvPriority.text = title
                tvPriority.visibility = View.VISIBLE
            }
        }

        val boostPriority = taskRateRepository.getPriority(TaskModelUI.BOOST)
        with(binding.itemTaskBoost) {
            root.onClick { presenter.openBoost() }
            getTaskPriorityLabel(boostPriority)?.let { (title, color) ->
                tvPriority.setTextColor(color)
                tvPriority.text = title
                tvPriority.visibility = View.VISIBLE
            }
        }

        val coolerPriority = taskRateRepository.getPriority(TaskModelUI.COOLER)
        with(binding.itemTaskCooler) {
            root.onClick { presenter.openCooler() }
            getTaskPriorityLabel(coolerPriority)?.let { (title, color) ->
                tvPriority.setTextColor(color)
                tvPriority.text = title
                tvPriority.visibility = View.VISIBLE
            }
        }

        binding.btnSubscription.onClick {

            // USER CLICK SUBSCRIPTION BUTTON
            try {
                YandexMetrica.reportEvent("CLICK_VIP_BUTTON")
                val bundle = Bundle()
                App.firebaseAnalytics.logEvent("CLICK_VIP_BUTTON", bundle)
            } catch (e:Exception) {
                YandexMetrica.reportUnhandledException(e)
            }

            presenter.router.openScreen(SubscriptionScreen(PiarModelUi.NONE))
        }

        updateSubscriptionIcon()

        // After the screen is built, pickPiar may open a screen on top: DEFAULT goes to the
        // subscription screen, any other value to PiarScreen, and null opens nothing.
        val piar = presenter.interactor.pickPiar()

        if (piar != null) {

            if (piar == PiarModelUi.DEFAULT) {
                presenter.router.openScreen(SubscriptionScreen(PiarModelUi.DEFAULT))
            } else {
                presenter.router.openScreen(PiarScreen(piar))
            }

        }
    }

    /**
     * Returns the title and resolved color, or null for priorities other than HIGH and MEDIUM.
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

    fun updateSubscriptionIcon() {
        binding.btnSubscription.setImageDrawable(
            if (presenter.isReady)
                getDrawable(R.drawable.ic_subscription_on)
            else
                getDrawable(R.drawable.ic_subscription_off)
        )
    }

    override fun onResume() {
        super.onResume()
        // Refreshed on every resume, so the icon follows isReady changes made while the screen was
        // hidden.
        updateSubscriptionIcon()
        binding.systemStatus.animationView.playAnimation()
    }

    private fun toggleProblems() {
        // Rotating by 180 relative to the current angle keeps the arrow in step with each toggle.
        val expanded = binding.expandableLayoutProblems.isExpanded
        binding.expandableLayoutProblems.setExpanded(!expanded)
        val arrow = binding.ivArrow
        arrow
            .animate()
            .rotation(arrow.rotation + 180)
            .setDuration(300)
            .start()
    }
}
