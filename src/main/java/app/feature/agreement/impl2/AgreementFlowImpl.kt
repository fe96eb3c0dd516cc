/*
 * Backs the agreement step. Subscription reads and writes go to the active repository, the
 * agreement flag to the enabled repository, and state to the interactor's observeSnapshot. The
 * Single results wait until subscription to touch a repository.
 */
package app.feature.agreement.impl2

import app.device.DeviceStateInteractor
import app.feature.agreement3.AgreementFlow
import app.feature.status.DeviceStateWithRate
import app.repository2.ActiveRepository
import app.repository2.EnabledRepository
import io.reactivex.Single

internal class AgreementFlowImpl(
    private val deviceStateInteractor: DeviceStateInteractor,
    private val agreementInfoRepository: EnabledRepository,
    private val subscriptionRepository: ActiveRepository
) : AgreementFlow {

    override fun isSubscribed(): Boolean {
        return subscriptionRepository.isActive()
    }

    override fun observeState(): Single<DeviceStateWithRate> {
        return deviceStateInteractor.observeSnapshot()
    }

    /**
     * Writes the flag through setActive on every subscription and emits whatever that call
     * returns.
     */
    override fun checkSubscription(active: Boolean): Single<Boolean> {
        return Single.fromCallable { subscriptionRepository.setActive(active) }
    }

    /**
     * value is read lazily, again on each subscription.
     */
    override fun getAgreementInfo(): Single<Boolean> {
        return Single.fromCallable { agreementInfoRepository.value }
    }
}
