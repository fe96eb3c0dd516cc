/*
 * Implements the apps contract on the concrete device-state interactor and the subscription
 * repository. Device state and subscription status pass through unchanged. cleanApps only builds
 * Completables, so no refresh or cleaning happens until the caller subscribes.
 */
package app.feature.apps.impl

import app.feature.apps.AppsContract
import app.feature.status.DeviceStateWithRate
import app.device.impl.DeviceStateInteractorImpl
import app.repository2.ActiveRepository
import com.pelvivio.cleaner.presentation.model.TaskModelUI
import io.reactivex.Completable
import io.reactivex.Single

internal class AppsContractImpl(
    private val deviceStateInteractor: DeviceStateInteractorImpl,
    private val subscriptionRepository: ActiveRepository
) : AppsContract {

    override fun observeDeviceState(): Single<DeviceStateWithRate> {
        return deviceStateInteractor.observeState()
    }

    override fun isSubscribed(): Boolean {
        return subscriptionRepository.isActive()
    }

    /**
     * Both branches pass the same task list.
     */
    override fun cleanApps(appIds: List<Long>, taskModelUI: TaskModelUI, isForcedClean: Boolean): Completable {
        // Forced mode refreshes task statuses with force = true before cleaning; otherwise only
        // the cleaning Completable is returned. Each call copies the categories into a new array.
        return if (isForcedClean) {

            // Refresh the task statuses with the forced flag, then clean the chosen apps
            val refreshTask = deviceStateInteractor.fetchTaskStatuses(
                taskModelUI.categories.toTypedArray(),
                force = true
            )
            val cleanTask = deviceStateInteractor.runTasksForApps(
                appIds,
                taskModelUI.categories.toTypedArray(), true
            )
            // andThen subscribes to cleanTask only after refreshTask completes; if the refresh
            // fails, cleaning never starts and the error is passed on.
            refreshTask.andThen(cleanTask)

        } else {
            deviceStateInteractor.runTasksForApps(appIds, taskModelUI.categories.toTypedArray(), true)

        }
    }
}
