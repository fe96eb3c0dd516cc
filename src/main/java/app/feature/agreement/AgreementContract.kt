/*
 * Declares the agreement feature contract: device state as a Single, a synchronous subscription
 * check, and a Single that saves the agreement.
 */
package app.feature.agreement

import app.base.marker.FeatureMarker
import app.feature.status.DeviceStateWithRate
import io.reactivex.Single

interface AgreementContract : FeatureMarker {
    fun observeDeviceState(): Single<DeviceStateWithRate>
    fun isSubscribed(): Boolean
    fun addAgreementInfo(): Single<Boolean>
}
