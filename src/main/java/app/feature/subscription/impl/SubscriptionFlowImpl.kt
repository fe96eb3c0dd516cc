/*
 * Takes device state from the interactor's observeState and subscription status from the active
 * repository, with no logic of its own.
 */
package app.feature.subscription.impl

import app.device.DeviceStateInteractor
import app.feature.status.DeviceStateWithRate
import app.feature.subscription.SubscriptionFlow
import app.repository2.ActiveRepository
import io.reactivex.Single

internal class SubscriptionFlowImpl(
    private val deviceStateInteractor: DeviceStateInteractor,
    private val subscriptionRepository: ActiveRepository
) : SubscriptionFlow {

    override fun observeState(): Single<DeviceStateWithRate> {
        return deviceStateInteractor.observeState()
    }

    /**
     * Read synchronously on the calling thread, with no Rx deferral.
     */
    override fun isSubscribed(): Boolean = subscriptionRepository.isActive()
}
