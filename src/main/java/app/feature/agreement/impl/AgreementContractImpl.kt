/*
 * Implements the agreement contract by passing each call to one injected dependency. Device state
 * comes straight from the interactor. The subscription check blocks and returns at once. Saving
 * the agreement is wrapped in a lazy Single.
 */
package app.feature.agreement.impl

import app.feature.agreement.AgreementContract
import app.feature.status.DeviceStateWithRate
import app.device.DeviceStateInteractor
import app.repository2.ActiveRepository
import app.repository2.EnabledRepository
import io.reactivex.Single

class AgreementContractImpl(
    private val agreementInfoRepository: EnabledRepository,
    private val deviceStateInteractor: DeviceStateInteractor,
    private val subscriptionRepository: ActiveRepository
): AgreementContract {
    override fun observeDeviceState(): Single<DeviceStateWithRate> {
        return deviceStateInteractor.observeState()

    }

    override fun isSubscribed(): Boolean {
        return subscriptionRepository.isActive()
    }

    /**
     * fromCallable waits to call saveAgreement until subscription and runs it on the subscribing
     * thread; its Boolean result is emitted, and a thrown exception reaches the subscriber as
     * onError.
     */
    override fun addAgreementInfo(): Single<Boolean> {
        return Single.fromCallable { agreementInfoRepository.saveAgreement() }
    }

}
