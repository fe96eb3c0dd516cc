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
     * Runs immediately on the caller's thread and calls requestAccess on the repository.
     */
    override fun clearPermissionsAllow() {
        permissionsAllowRepository.requestAccess()
    }

    override fun resetPermissionsAllow() {
        permissionsAllowRepository.openSettings()
    }

    /**
     * The flag goes to setEnabled unchanged, and the Single emits that call's result.
     */
    override fun setSkippedWithResponse(isSkipped: Boolean): Single<Boolean> {
        return Single.fromCallable {
            permissionsAllowRepository.setEnabled(isSkipped)
        }
    }

    /**
     * The answer is canRequest, read synchronously.
     */
    override fun isSkipped(): Boolean {
        return permissionsAllowRepository.canRequest()
    }

    override fun skipPermissions() {
        permissionsAllowRepository.revoke()
    }

    override fun restorePermissions() {
        permissionsAllowRepository.refresh()
    }

    /**
     * The step state is the usage-access check, evaluated again on every subscription.
     */
    override fun getStepState(): Single<Boolean> {
        return Single.fromCallable { permissionsAllowRepository.hasUsageAccess() }
    }
}
