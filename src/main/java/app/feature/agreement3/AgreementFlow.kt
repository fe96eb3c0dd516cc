/*
 * Contract for the agreement step: subscription status and its update, device state, and the
 * agreement flag.
 */
package app.feature.agreement3

import app.base.marker.FeatureMarker
import app.feature.status.DeviceStateWithRate
import io.reactivex.Single

interface AgreementFlow : FeatureMarker {

    fun isSubscribed(): Boolean

    fun observeState(): Single<DeviceStateWithRate>

    fun checkSubscription(active: Boolean): Single<Boolean>

    fun getAgreementInfo(): Single<Boolean>

}
