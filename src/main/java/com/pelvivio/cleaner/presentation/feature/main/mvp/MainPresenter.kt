/*
 * Decides whether a task can start right away or must go through the permissions screen first.
 * startTask reads two stored flags from the interactor in parallel. It runs the caller's action
 * only when permissions were not skipped and all are allowed. Otherwise it swaps the current
 * screen for the permissions screen of that task.
 */
package com.pelvivio.cleaner.presentation.feature.main.mvp

import app.feature.piar.PiarContract
import app.main.task.MainView
import app.permissions.PermissionsIntentFactory
import app.storage.size.logError
import com.pelvivio.cleaner.presentation.base.mvp.BasePresenter
import com.pelvivio.cleaner.presentation.feature.main.MainScreen
import com.pelvivio.cleaner.presentation.model.TaskModelUI
import app.util.applySchedulers
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class MainPresenter(
    interactor: PiarContract,
    val params: MainScreen.MainScreenParams
) : BasePresenter<MainView, PiarContract>(interactor) {

    var exitRequested = false

    override fun isReady() = interactor.isSubscribed()

    fun startTask(task: TaskModelUI, action: () -> Unit) {
            // zip emits once both singles succeed; if either fails, only the error handler runs
            // and the user sees a snackbar. Example: skipped=true with allowed=true still leads to
            // the permissions screen, because a skip alone blocks the action.
            Single.zip(
                interactor.isPermissionsRequestSkipped(),
                interactor.isAllPermissionsAllowed(),
                BiFunction { isSkipped: Boolean, isAllowed: Boolean ->
                    return@BiFunction isSkipped to isAllowed
                }
            )
                .applySchedulers()
                .subscribe(
                    { (isSkipped, isAllPermissionsAllow) ->
                        if (!isSkipped && isAllPermissionsAllow) {
                            action()
                        } else {
                            router.replaceScreen(PermissionsIntentFactory(task))
                        }
                    },
                    {
                        logError("Ошибка при запуске задачи")
                        view?.showSnackbar("Ошибка при запуске задачи")
                    }
                )
                .addToPresenter()
    }
}
