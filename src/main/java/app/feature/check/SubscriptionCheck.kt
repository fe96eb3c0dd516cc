/*
 * Contract that takes an active flag and returns a boolean result synchronously.
 */
package app.feature.check

import app.base.marker.FeatureMarker

interface SubscriptionCheck : FeatureMarker {

    fun hasSubscription(active: Boolean): Boolean
}
