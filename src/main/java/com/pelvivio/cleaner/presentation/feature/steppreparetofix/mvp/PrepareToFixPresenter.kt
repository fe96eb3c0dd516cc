/*
 * Drives the screen that lists apps before a fix. On attach it loads the apps for taskModelUI
 * through the interactor, maps them with FunctionAdapter(PrepareToFixMappingFunction), and passes
 * them to PrepareToFixItemsConsumer together with this presenter. The items list holds the
 * selection state: the adapter's check callback edits it and getSelectedSize reads it. Every check
 * change pushes the select-all state to the view and the total size and count to the two
 * callbacks. openMainScreen leaves the screen using the current device state, and both
 * subscriptions go through addToPresenter.
 */
package com.pelvivio.cleaner.presentation.feature.steppreparetofix.mvp

import app.util.applySchedulers
import app.feature.problem.ProblemContract
import com.pelvivio.cleaner.presentation.base.mvp.BasePresenter
import com.pelvivio.cleaner.presentation.feature.main.MainScreen
import com.pelvivio.cleaner.presentation.model.TaskModelUI
import app.adapter.CompositeAdapter
import app.fix.list.AppInfoAdapterItem
import app.fix.list.AppListAdapter
import app.galrivik.presenter.FunctionAdapter
import app.galrivik.presenter.PrepareToFixItemsConsumer
import app.galrivik.presenter.PrepareToFixMappingFunction
import app.galrivik.presenter.PrepareToFixView
import app.storage.size.logError
import javax.inject.Inject

class PrepareToFixPresenter @Inject constructor(
    interactor: ProblemContract,
    var taskModelUI: TaskModelUI,
    val problemFixed: Boolean
) : BasePresenter<PrepareToFixView, ProblemContract>(interactor) {

    /**
     * Shared by the check callback and getSelectedSize; the load in attachView clears it before
     * refilling it.
     */
    val items = mutableListOf<AppInfoAdapterItem>()
    /**
     * No-op defaults, so a check change that fires before a listener is set simply does nothing.
     */
    var onTotalSizeChanged: (Long) -> Unit = {}
    var onCountChanged: (Int) -> Unit = {}

    val appsAdapter = CompositeAdapter(
        AppListAdapter().apply {
            // Marks the matching item and recounts. An unknown id changes nothing, but every
            // callback still fires. Select-all is ticked only while every item is selected.
            onCheckedChange = { id, checked ->
                items.find { it.id == id }?.selected = checked
                val count = items.filter { it.selected }.size
                view?.setAllSelected(count == items.size)
                onTotalSizeChanged(getSelectedSize())
                onCountChanged(count)
            }
        }
    )

    /**
     * Recomputed from items on every call, so it always matches the latest check change.
     */
    fun getSelectedSize(): Long {
        val selected = items.filter { it.selected }
        // Total cache size of the selected items, or 0 when none are selected. For example, 100 and
        // 250 selected gives 350.
        return if (selected.isNotEmpty()) selected.map { it.dataSize.cacheSizeInByte }.sum() else 0L
    }

    /**
     * Readiness is taken from whether the interactor reports itself subscribed.
     */
    override fun isReady(): Boolean {
        return interactor.isSubscribed()
    }

    override fun attachView(view: PrepareToFixView) {
        super.attachView(view)

        // Reloads on every attach; a load error is only logged and leaves items as they were.
        interactor.loadProblemApps(taskModelUI)
            .applySchedulers()
            .map(FunctionAdapter(PrepareToFixMappingFunction()))
            .subscribe({ appItems ->
                items.clear()
                // Clearing first means a second attach replaces the list instead of adding
                // duplicates.
                PrepareToFixItemsConsumer(this).accept(appItems)
            }, { logError("Ошибка загрузки приложений", it) }).addToPresenter()
    }

    /**
     * Replaces the current screen with the main screen, using fresh device state. A failure is
     * only logged, and the screen stays open.
     */
    fun openMainScreen() {
        interactor.observeDeviceState()
            .applySchedulers()
            .subscribe({
                // Each emitted device state replaces the screen with a main screen built from its
                // problem tasks, priority tasks and system rate.
                router.replaceScreen(
                    MainScreen(
                        MainScreen.MainScreenParams(
                            it.problemTasks,
                            it.priorityTasks,
                            it.systemRate
                        )
                    )
                )
            }, { logError("Ошибка получения состояния устройства", it) }).addToPresenter()
    }
}
