/*
 * Stores whether a subscription is active as one preference, reached through the storage's
 * preferences value.
 */
package app.repository

import app.di.providers.SubscriptionStorage
import app.repository2.ActiveRepository

class SubscriptionRepository(
    private val storage: SubscriptionStorage,
) : ActiveRepository {

    override fun isActive(): Boolean {
        // An unset flag reads as true, so the subscription counts as active until setActive(false)
        // is committed.
        return storage.preferences.value
            .getBoolean(PREF_IS_HAS_SUBSCRIPTION_KEY, true)
    }

    override fun setActive(active: Boolean): Boolean {
        return storage.preferences.value.edit()
            .putBoolean(PREF_IS_HAS_SUBSCRIPTION_KEY, active)
            .commit()
    }

    override val value: Boolean
        get() = false

    override fun accept(param: Unit) {
    }

    companion object {

        private const val PREF_IS_HAS_SUBSCRIPTION_KEY = "PREF_IS_HAS_SUBSCRIPTION_KEY"
    }
}
