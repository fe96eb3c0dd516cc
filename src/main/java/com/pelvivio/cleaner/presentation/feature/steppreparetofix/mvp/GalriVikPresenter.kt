package com.pelvivio.cleaner.presentation.feature.steppreparetofix.mvp

import app.common.util.extensions.applySchedulers
import app.feature.problem.ProblemContract
import com.pelvivio.cleaner.presentation.base.mvp.BasePresenter
import com.pelvivio.cleaner.presentation.feature.main.MainScreen
import com.pelvivio.cleaner.presentation.model.TaskModelUI
import app.adapter.CompositeAdapter
import app.fix.list.AppInfoItem
import app.fix.list.AppListAdapter
import app.galrivik.mapping.GalriVikMapper
import app.galrivik.presenter.GalriVikView
import com.pelvivio.cleaner.utils.logError
import javax.inject.Inject

class GalriVikPresenter @Inject constructor(
    interactor: ProblemContract,
    var taskModelUI: TaskModelUI,
    val withAnalysis: Boolean
) : BasePresenter<GalriVikView, ProblemContract>(interactor) {

    val items = mutableListOf<AppInfoItem>()
    var onTotalSizeChanged: (Long) -> Unit = {}
    var onCountChanged: (Int) -> Unit = {}

    val selectionGroup = CompositeAdapter(
        AppListAdapter().apply {
            // Marks the matching item and recounts. An unknown id changes nothing, but every
            // callback still fires. The loading flag is true only while every item is selected.
            onCheckedChange = { id, checked ->
                items.find { it.id == id }?.selected = checked
                val count = items.filter { it.selected }.size
                view?.setLoading(count == items.size)
                onTotalSizeChanged(getSelectedSize())
                onCountChanged(count)
            }
        }
    )

    fun getSelectedSize(): Long {
        val selected = items.filter { it.selected }
        // Total dataSize of the selected items, or 0 when none are selected. For example, 100 and
        // 250 selected gives 350.
        return if (selected.isNotEmpty()) selected.map { it.appInfo.dataSize }.sum() else 0L
    }

    override fun isReady(): Boolean {
        return interactor.isSubscribed()
    }

    override fun attachView(view: GalriVikView) {
        super.attachView(view)

        addDisposable(interactor.loadAppInfo(taskModelUI)
            .applySchedulers()
            .map(GalriVikMapper::buildViewStates)
            .subscribe({ appItems ->
                items.clear()
                // Clearing first means a second attach replaces the list instead of adding
                // duplicates.
                items.addAll(appItems)
                view.showItems(appItems)
            }, { logError(this, "Ошибка загрузки приложений", it) }))
    }

    /**
     * Replaces the current screen with the main screen, using fresh device state. A failure is
     * only logged, and the screen stays open.
     */
    fun openMainScreen() {
        addDisposable(interactor.getDeviceState()
            .applySchedulers()
            .subscribe({
                router.replaceScreen(
                    MainScreen(
                        MainScreen.MainScreenParams(
                            it.problemTasks,
                            it.priorityTasks,
                            it.systemRate
                        )
                    )
                )
            }, { logError(this, "Ошибка получения состояния устройства", it) }))
    }
}
