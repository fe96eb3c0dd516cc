/*
 * Contract exposing device state as a Single and subscription status as a plain boolean.
 */
package app.feature.subscription

import app.base.marker.FeatureMarker
import app.feature.status.DeviceStateWithRate
import io.reactivex.Single

interface SubscriptionFlow : FeatureMarker {

    fun observeState(): Single<DeviceStateWithRate>

    fun isSubscribed(): Boolean
}
