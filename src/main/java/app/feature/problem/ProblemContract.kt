/*
 * Declares the problem feature contract: device state, a synchronous subscription check, and a
 * Single that loads the apps for a task model.
 */
package app.feature.problem

import app.base.marker.FeatureMarker
import app.feature.status.DeviceStateWithRate
import app.model.AppInfoModel
import com.pelvivio.cleaner.presentation.model.TaskModelUI
import io.reactivex.Single

interface ProblemContract : FeatureMarker {
    fun observeDeviceState(): Single<DeviceStateWithRate>
    fun isSubscribed(): Boolean
    fun loadProblemApps(taskModelUI: TaskModelUI): Single<List<AppInfoModel>>
}
