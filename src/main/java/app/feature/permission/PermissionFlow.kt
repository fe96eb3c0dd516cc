/*
 * Contract for the permission step: device state, subscription status, and reading or setting
 * permission flags. The skip and step-done writes return their results as Single values.
 */
package app.feature.permission

import app.base.marker.FeatureMarker
import app.feature.status.DeviceStateWithRate
import io.reactivex.Single

interface PermissionFlow : FeatureMarker {

    fun observeDeviceState(): Single<DeviceStateWithRate>

    fun isSubscribed(): Boolean

    fun isAllPermissionsAllowed(): Single<Boolean>
    fun clearNeverAskAgain()
    fun setNeverAskAgain()
    fun setSkippedWithResponse(isSkipped: Boolean): Single<Boolean>
    fun isNeverAskAgain(): Boolean
    fun setReadWriteAllowed()
    fun setUsageStatsAllowed()
    fun setPermissionStepDone(): Single<Boolean>
}
