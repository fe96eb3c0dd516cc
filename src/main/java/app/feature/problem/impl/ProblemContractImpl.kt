/*
 * Implements the problem contract by passing calls to the device-state interactor, an app info
 * repository and the subscription repository. Only loadProblemApps adds work, by wrapping the
 * repository query in a lazy Single.
 */
package app.feature.problem.impl

import app.feature.problem.ProblemContract
import app.feature.status.DeviceStateWithRate
import app.device.DeviceStateInteractor
import app.model.AppInfoModel
import app.repository2.ActiveRepository
import app.repository2.AppInfoRepository
import com.pelvivio.cleaner.presentation.model.TaskModelUI
import io.reactivex.Single

class ProblemContractImpl(
    private val deviceStateInteractor: DeviceStateInteractor,
    private val appInfoCleanTaskRepository: AppInfoRepository,
    private val subscriptionRepository: ActiveRepository
): ProblemContract {
    override fun observeDeviceState(): Single<DeviceStateWithRate> {
        return deviceStateInteractor.observeState()
    }

    override fun isSubscribed(): Boolean {
        return subscriptionRepository.isActive()
    }

    override fun loadProblemApps(taskModelUI: TaskModelUI): Single<List<AppInfoModel>> {
        // The query runs only on subscription, on the subscribing thread, and any exception it
        // throws becomes onError. toList() returns a List built from whatever getApps returns.
        return Single.fromCallable {
            appInfoCleanTaskRepository.getApps(taskModelUI).toList()
        }
    }
}
