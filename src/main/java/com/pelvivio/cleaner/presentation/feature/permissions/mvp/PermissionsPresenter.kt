/*
 * Drives the permissions step for one task type: checkPermissions reads the permission state and
 * records two step flags in one zipped call. When all three report true it moves on, either
 * through a delayed permissions action for users without a subscription or by replacing the screen
 * with the analysis for taskModelUI.
 */
package com.pelvivio.cleaner.presentation.feature.permissions.mvp

import app.feature.permission.PermissionFlow
import app.storage.size.logError
import app.analysis.nav.AnalysisIntent
import app.permissions.presenter.PermissionsNavigateAction
import app.navigation.ScreenIntentFactory
import com.pelvivio.cleaner.presentation.base.mvp.BasePresenter
import com.pelvivio.cleaner.presentation.model.TaskModelUI
import app.util.applySchedulers
import io.reactivex.rxkotlin.Singles

class PermissionsPresenter(interactor: PermissionFlow, val taskModelUI: TaskModelUI) :
    BasePresenter<Any, PermissionFlow>(interactor) {
    fun setUsageStatsAllowed() {
        interactor.setUsageStatsAllowed()
    }

    fun checkPermissions() {
        // Zip subscribes to all three sources, so the skip-flag and step-done writes are requested
        // even when permissions are missing. A failure in any one of them goes to the error
        // handler.
        Singles.zip(
            interactor.isAllPermissionsAllowed(),
            interactor.setSkippedWithResponse(false),
            interactor.setPermissionStepDone()
        )
            .applySchedulers()
            .subscribe({ (allPermissionsState, skipInfoState, addStepDoneInfo) ->
                    if (allPermissionsState && skipInfoState && addStepDoneInfo) {
                        // Any false flag skips navigation entirely and logs nothing.
                        if (!interactor.isSubscribed()) {
                            routeAfterDelay(route = PermissionsNavigateAction(this))
                        } else {
                            router.replaceScreen(buildTaskScreen(this))
                        }
                    }
                }, {
                logError("Ошибка при выполнении записи информации о принятии лицензионного соглашения ")
            }).addToPresenter()
    }

    companion object {
        /**
         * Maps the task type to an analysis screen of the same type; for example, CLEAN gives
         * AnalysisIntent(CLEAN), and any other value throws IllegalStateException.
         */
        fun buildTaskScreen(presenter: PermissionsPresenter): ScreenIntentFactory = when (presenter.taskModelUI) {
            TaskModelUI.OPTIMIZATION -> AnalysisIntent(TaskModelUI.OPTIMIZATION)
            TaskModelUI.CLEAN -> AnalysisIntent(TaskModelUI.CLEAN)
            TaskModelUI.BOOST -> AnalysisIntent(TaskModelUI.BOOST)
            TaskModelUI.COOLER -> AnalysisIntent(TaskModelUI.COOLER)
            else -> error("Неизвестный тип задачи")
        }
    }
}
