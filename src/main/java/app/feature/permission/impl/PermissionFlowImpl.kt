package app.feature.permission.impl

import app.device.DeviceStateInteractor
import app.feature.permission.PermissionFlow
import app.feature.status.DeviceStateWithRate
import app.repository2.ActiveRepository
import app.repository2.PermissionsRepository
import io.reactivex.Single

internal class PermissionFlowImpl(
    private val permissionsAllowRepository: PermissionsRepository,
    private val deviceStateInteractor: DeviceStateInteractor,
    private val subscriptionRepository: ActiveRepository
) : PermissionFlow {

    override fun observeDeviceState(): Single<DeviceStateWithRate> {
        return deviceStateInteractor.observeState()
    }

    override fun isSubscribed(): Boolean = subscriptionRepository.isActive()

    /**
     * Deferred with fromCallable: hasFullAccess runs on every subscription, on the subscriber's
     * thread, and anything it throws becomes onError.
     */
    override fun isAllPermissionsAllowed(): Single<Boolean> {
        return Single.fromCallable { permissionsAllowRepository.hasFullAccess() }
    }

    /**
     * Runs immediately on the caller's thread and calls clearNeverAskAgain on the repository.
     */
    override fun clearNeverAskAgain() {
        permissionsAllowRepository.clearNeverAskAgain()
    }

    override fun setNeverAskAgain() {
        permissionsAllowRepository.setNeverAskAgain()
    }

    /**
     * The flag goes to setPermissionsRequestSkipped unchanged, and the Single emits that call's
     * result.
     */
    override fun setSkippedWithResponse(isSkipped: Boolean): Single<Boolean> {
        return Single.fromCallable {
            permissionsAllowRepository.setPermissionsRequestSkipped(isSkipped)
        }
    }

    /**
     * The answer is isNeverAskAgain, read synchronously.
     */
    override fun isNeverAskAgain(): Boolean {
        return permissionsAllowRepository.isNeverAskAgain()
    }

    override fun setReadWriteAllowed() {
        permissionsAllowRepository.setReadWriteAllowed()
    }

    override fun setUsageStatsAllowed() {
        permissionsAllowRepository.setUsageStatsAllowed()
    }

    /**
     * Writes the step-done flag again on every subscription and emits the commit result.
     */
    override fun setPermissionStepDone(): Single<Boolean> {
        return Single.fromCallable { permissionsAllowRepository.setPermissionStepDone() }
    }
}
