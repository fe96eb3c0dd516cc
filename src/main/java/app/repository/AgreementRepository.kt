/*
 * Stores whether the user accepted the agreement as one boolean preference, which reads as false
 * until it is set.
 */
package app.repository

import app.di.providers.AgreementStorage
import app.repository2.EnabledRepository

class AgreementRepository(
    private val storage: AgreementStorage,
) : EnabledRepository {

    override val value: Boolean
        get() {
            val preferences = storage.preferences
            val key = PREF_AGREEMENT_INFO_KEY
            val isEnabled = preferences.getBoolean(key, false)
            return isEnabled
        }

    /**
     * Writes synchronously through commit and returns whether the write succeeded; accept writes
     * the same flag with apply, which queues the write and returns nothing.
     */
    override fun saveAgreement(): Boolean {
        return storage.preferences.edit()
            .putBoolean(PREF_AGREEMENT_INFO_KEY, true)
            .commit()
    }

    override fun accept(param: Unit) {
        storage.preferences.edit()
            .putBoolean(PREF_AGREEMENT_INFO_KEY, true)
            .apply()
    }

    companion object {

        internal const val PREF_AGREEMENT_INFO_KEY =
            "PREF_AGREEMENT_INFO_KEY"
    }
}
