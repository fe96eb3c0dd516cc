/*
 * Implements the piar contract. The subscription query passes straight through, and the permission
 * queries are wrapped in lazy Singles. pickPiar is rate-limited by the storage's call count and
 * last-call time. Once the wait has passed, it writes a new count and time and returns a random
 * model; before that it returns null.
 */
package app.feature.piar.impl

import app.feature.piar.PiarContract
import app.device.DeviceStateInteractor
import app.repository.PiarRepository
import app.repository2.ActiveRepository
import app.repository2.PermissionsRepository
import app.repository2.RepositoryMarker
import com.pelvivio.cleaner.presentation.model.PiarModelUi
import io.reactivex.Single
import kotlin.random.Random

class PiarContractImpl(
    deviceStateInteractor: DeviceStateInteractor,
    private val permissionsAllowRepository: PermissionsRepository,
    private val subscriptionRepository: ActiveRepository,
    private val piarRepository: RepositoryMarker,
) : PiarContract {

    override fun isSubscribed(): Boolean {
        return subscriptionRepository.isActive()
    }

    override fun isAllPermissionsAllowed(): Single<Boolean> {
        return Single.fromCallable {
            permissionsAllowRepository.hasFullAccess()
        }
    }

    override fun isPermissionsRequestSkipped(): Single<Boolean> {
        return Single.fromCallable {
            permissionsAllowRepository.isPermissionsRequestSkipped()
        }
    }

    override fun pickPiar(): PiarModelUi? {
        // Requires the injected repository to be a PiarRepository; any other RepositoryMarker
        // makes this cast throw ClassCastException.
        val repository = piarRepository as PiarRepository
        var piar: PiarModelUi? = null
        // 12 hours after the first call, 24 hours between the following ones
        if (System.currentTimeMillis() >= repository.storage.getLastTime() +
            (if (repository.storage.getCallCount() == 0) 43200000 else 86400000)
        ) {
            val storage = repository.storage
            // Each edit() opens its own editor, so the count and the time are saved by two
            // separate apply() calls; apply() updates memory at once and writes to disk in the
            // background. Example: with count 0 and last time T, a call at T + 43200000 passes,
            // and the count is then written as 1.
            storage.preferences.edit().putInt("CountCalls", storage.getCallCount() + 1).apply()
            storage.preferences.edit().putLong("PiarLastTime", System.currentTimeMillis()).apply()
            // NONE is filtered out, so a pick never returns it; null comes back only when the
            // interval has not yet passed.
            piar = PiarModelUi.values()
                .filter { it != PiarModelUi.NONE }
                .random(Random)
        }
        return piar
    }

}
