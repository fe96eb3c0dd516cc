/*
 * Screen shown before or after a task's fix, listing apps with a select-all box, a result text and
 * an action button. injectComponent, run by the base class before super.onCreate, reads the task
 * and the problem-fixed flag from the intent, stores them in the screen holder and builds the
 * presenter. onCreate picks the step, wires the buttons, sets one result callback and reports the
 * screen event; onPostCreate attaches the presenter. Selection lives on the presenter's items, and
 * select-all rewrites those flags and pushes the new size and count. The action starts the task
 * with the chosen ids or, once fixed, opens the main screen, after an interstitial unless the
 * presenter is ready.
 */
package com.pelvivio.cleaner.presentation.feature.steppreparetofix

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.util.appComponent
import app.util.getExtraParam
import app.util.onClick
import com.pelvivio.cleaner.App
import com.pelvivio.cleaner.R
import app.ui.binding.TaskBinding
import app.di.AppComponent.ScreenFactory.PrepareToFixHolder
import app.di.component.FeatureComponent
import app.ads.AdManager
import app.ui.base.BaseBindingActivity
import app.ui.base.callback.ActionRunnable
import app.feature.problem.impl.ProblemContractImpl
import app.fix.list.AppInfoAdapterItem
import com.pelvivio.cleaner.presentation.feature.steppreparetofix.mvp.PrepareToFixPresenter
import app.galrivik.presenter.PrepareToFixOpenMainAction
import app.galrivik.presenter.PrepareToFixView
import com.pelvivio.cleaner.presentation.feature.steptaskinprogress.TaskInProgressScreen
import com.pelvivio.cleaner.presentation.model.TaskModelUI
import com.yandex.metrica.YandexMetrica
import javax.inject.Inject

class PrepareToFixActivity : BaseBindingActivity<TaskBinding>(), PrepareToFixView {

    @Inject
    lateinit var presenter: PrepareToFixPresenter

    @Inject
    lateinit var taskModelUI: TaskModelUI

    @JvmField
    @Inject
    var problemFixed = false

    override fun setAllSelected(allSelected: Boolean) {
        binding.selectAllCheckBox.isChecked = allSelected
    }

    override fun setSelectAllEnabled(enabled: Boolean) {
        binding.selectAllCheckBox.isEnabled = enabled

        // Only when enabled does the select-all box act. Otherwise its listener becomes a no-op,
        // so clicks change nothing.
        if (enabled) {
            // onClick calls setOnClickListener, which replaces the earlier listener, so repeated
            // calls keep just one.
            binding.selectAllCheckBox.onClick {
                // A checkbox toggles before its click listener runs, so this is the new state.
                val checked = binding.selectAllCheckBox.isChecked

                with(presenter.appsAdapter) {

                    val items = presenter.items
                    // apply returns the same item objects, so the selected flag is set on
                    // presenter.items themselves.
                    val selectedItems = items.map {
                        it.apply { selected = checked }
                    }

                    // setItems gets the same item objects, and notifyDataSetChanged redraws every
                    // row because no finer change is reported.
                    setItems(selectedItems)
                    notifyDataSetChanged()

                    // Totals are recomputed after the flags change, so the callbacks see the new
                    // selection.
                    presenter.onTotalSizeChanged(presenter.getSelectedSize())
                    // Example: with 5 items, checking the box gives a count of 5 and unchecking
                    // gives 0.
                    presenter.onCountChanged(presenter.items.filter { it.selected }.size)

                    // This re-registers this same listener.
                    presenter.view?.setSelectAllEnabled(true)
                }
            }

        } else {
            binding.selectAllCheckBox.onClick {}
        }

    }

    override fun getLayoutId(): Int = R.layout.activity_prepare_to_fix

    override fun onBackPressed() {

        // Reporting failures are caught so that going back always reaches openMainScreen.
        try {
            // Each event goes to YandexMetrica, then Firebase; if the first call throws, the
            // second is skipped.
            YandexMetrica.reportEvent("CLICK_BACK_BUTTON")
            App.firebaseAnalytics.logEvent("CLICK_BACK_BUTTON", Bundle())
        } catch (e: Exception) {
            YandexMetrica.reportUnhandledException(e)
        }
        // super.onBackPressed is never called, so system back does not finish the activity here;
        // the presenter decides where to go.
        presenter.openMainScreen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs injectComponent and inflates the layout, so presenter, taskModelUI,
        // problemFixed and binding are set below.
        super.onCreate(savedInstanceState)

        // The banner is loaded only while the presenter is not ready.
        if (!presenter.isReady()) {
            AdManager.loadBanner(this, binding.adBannerLayout)
        }

        binding.apply {
            // problemFixed picks the after-fix step, and only that path sets up the interstitial.
            step = if (problemFixed) {

                // Within binding.apply, this is the binding, so the activity is named with this@.
                if (!presenter.isReady()) AdManager.initInterstitial(this@PrepareToFixActivity)
                taskModelUI.afterFixStep
            } else taskModelUI.beforeFixStep

            // The back button calls onBackPressed, so it reports the same event and takes the same
            // path.
            backButton.onClick { onBackPressed() }

            actionButton.onClick {

                // CLEAN, BOOST and COOLER have their own click events
                val eventStr = when (taskModelUI) {

                    TaskModelUI.CLEAN -> "CLICK_CLEAN_BUTTON"

                    TaskModelUI.BOOST -> "CLICK_ACCELERATE_BUTTON"

                    TaskModelUI.COOLER -> "CLICK_COOL_BUTTON"
                    else -> null
                }

                // OPTIMIZATION and any other task give null, so no click event is reported for
                // them.
                eventStr?.let {
                    try {
                        YandexMetrica.reportEvent(it)
                        App.firebaseAnalytics.logEvent(it, Bundle())
                    } catch (e: Exception) {
                        YandexMetrica.reportUnhandledException(e)
                    }
                }

                // The branch follows the presenter's problemFixed, not this activity's field.
                if (!presenter.problemFixed) {

                    // Ids keep the order of presenter.items.
                    val selectedAppIds =
                        presenter.items.filter { item -> item.selected }.map { m -> m.id }

                    // Selecting every item sends an empty list rather than all ids. With 5 of 5
                    // selected the list is empty; with 3 of 5 it holds those 3 ids. With no item
                    // selected the list is also empty.
                    val selectedIds =
                        if (selectedAppIds.size == presenter.items.size) listOf() else selectedAppIds

                    // The size callback runs once more before leaving; for tasks other than
                    // OPTIMIZATION it stores the size as the result step's lottie amount and
                    // updates the result text.
                    presenter.onTotalSizeChanged(presenter.getSelectedSize())
                    presenter.router.navigateTo(
                        TaskInProgressScreen(
                            TaskInProgressScreen.TaskInProgressParam(
                                presenter.taskModelUI,
                                selectedIds
                            )
                        )
                    )
                } else {

                    val runnable = PrepareToFixOpenMainAction(presenter)

                    // The open-main action runs after the interstitial, or at once when the
                    // presenter is ready.
                    if (!presenter.isReady()) {
                        // showInterstitial takes a Runnable, so the open-main function is wrapped
                        // in ActionRunnable.
                        AdManager.showInterstitial(ActionRunnable(runnable))
                    } else {
                        runnable.invoke()
                    }
                }
            }
        }

        // Only one callback is assigned. OPTIMIZATION shows a count of selected items, and other
        // tasks show a formatted size.
        if (taskModelUI == TaskModelUI.OPTIMIZATION) {
            // Example: 3 selected items set lottieAmount to 3L and show 3.
            presenter.onCountChanged = {
                taskModelUI.resultStep.lottieAmount = it.toLong()
                binding.resultText.text = it.toString()
            }
        } else {
            // The raw size becomes lottieAmount, and the shown text is that size formatted by
            // DataSize.formatSize.
            presenter.onTotalSizeChanged = {
                taskModelUI.resultStep.lottieAmount = it
                binding.resultText.text = AppInfoAdapterItem.DataSize.formatSize(applicationContext, it)
            }

        }

        // This turns on the select-all listener from the start.
        setSelectAllEnabled(true)

        // CLEAN, BOOST and COOLER have their own screen events
        val eventStr = when (taskModelUI) {

            // problemFixed picks the NOT_REQUIRED event; OPTIMIZATION and other tasks report none.
            TaskModelUI.CLEAN -> if (problemFixed) "SHOW_CLEANING_NOT_REQUIRED_SCREEN" else "SHOW_CLEANING_SCREEN"

            TaskModelUI.BOOST -> if (problemFixed) "SHOW_ACCELERATION_NOT_REQUIRED_SCREEN" else "SHOW_ACCELERATION_SCREEN"

            TaskModelUI.COOLER -> if (problemFixed) "SHOW_COOLING_NOT_REQUIRED_SCREEN" else "SHOW_COOLING_SCREEN"
            else -> null
        }

        // A reporting failure is caught and reported as an unhandled exception, so the screen
        // still opens.
        eventStr?.let {
            try {
                YandexMetrica.reportEvent(it)
                App.firebaseAnalytics.logEvent(it, Bundle())
            } catch (e: Exception) {
                YandexMetrica.reportUnhandledException(e)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detached after super.onDestroy, pairing the attach in onPostCreate; a recreated screen
        // gets a new presenter from injectComponent.
        presenter.detachView()
    }

    /**
     * Attaching after onCreate means the callbacks set there already exist when the presenter
     * starts.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        presenter.attachView(this)
    }

    override fun injectComponent(featureComponent: FeatureComponent) {

        // The task extra is cast unchecked, so its stored type must be TaskModelUI.
        val taskModel = getExtraParam<TaskModelUI>("EXTRA_KEY_PARAM")
        // A missing extra yields false. The exception is thrown only when the intent is null.
        val isProblemFixed = intent?.getBooleanExtra("EXTRA_KEY_IS_PROBLEM_FIXED", false)
            ?: throw IllegalStateException(
                "\u041d\u0435 \u043f\u0435\u0440\u0435\u0434\u0430\u043d \u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u044b\u0439 \u0430\u0440\u0433\u0443\u043c\u0435\u043d\u0442 EXTRA_KEY_IS_PROBLEM_FIXED"
            )

        // The extras read here are put in the screen's holder, so presenter and problemFixed
        // reflect this intent.
        val holder = featureComponent.prepareToFixState as PrepareToFixHolder
        holder.taskModel = taskModel
        holder.problemFixed = isProblemFixed
        // The fields are read back from the holder, so screen and holder agree.
        taskModelUI = holder.taskModel
        problemFixed = holder.problemFixed
        // A new presenter is built on each injection, with the router taken from the app
        // component.
        presenter = PrepareToFixPresenter(
            ProblemContractImpl(
                appComponent.createTaskEngine(),
                appComponent.appInfoRepositoryProvider.get(),
                appComponent.preferenceRepositoryProvider.get()
            ), taskModelUI, problemFixed
        ).apply {
            router = appComponent.screenRouter
        }
    }

    override fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        // Replaces any adapter the list already had.
        binding.appsList.adapter = adapter
    }
}
