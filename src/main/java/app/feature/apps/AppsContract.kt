/*
 * Declares the apps feature contract: device state, a synchronous subscription check, and a
 * Completable that cleans the given app ids for a task model, optionally with a forced refresh
 * first.
 */
package app.feature.apps

import app.base.marker.FeatureMarker
import app.feature.status.DeviceStateWithRate
import com.pelvivio.cleaner.presentation.model.TaskModelUI
import io.reactivex.Completable
import io.reactivex.Single

interface AppsContract : FeatureMarker {
    fun observeDeviceState(): Single<DeviceStateWithRate>
    fun isSubscribed(): Boolean
    fun cleanApps(appIds: List<Long>, taskModelUI: TaskModelUI, isForcedClean: Boolean): Completable
}
