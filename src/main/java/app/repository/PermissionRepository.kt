/*
 * Keeps the permission flow's state as boolean preferences: the read-write and usage-stats grants,
 * whether the request was skipped, whether the step finished, and a never-ask-again flag. Every
 * flag reads as false until it is written.
 */
package app.repository

import app.di.providers.PermissionsStorage
import app.repository2.PermissionsRepository

class PermissionRepository(
    private val storage: PermissionsStorage,
) : PermissionsRepository {

    /**
     * This reads the skipped flag, which stays false until setPermissionsRequestSkipped stores
     * true.
     */
    override fun isPermissionsRequestSkipped(): Boolean {
        return storage.preferences
            .getBoolean(PREF_REQUEST_PERMISSIONS_SKIPPED_KEY, false)
    }

    /**
     * Here commit writes synchronously and returns whether the value was saved, so callers can
     * check the result; the grant setters below use apply, which queues the write and returns
     * nothing.
     */
    override fun setPermissionsRequestSkipped(skipped: Boolean): Boolean {
        return storage.preferences.edit()
            .putBoolean(PREF_REQUEST_PERMISSIONS_SKIPPED_KEY, skipped)
            .commit()
    }

    /**
     * This only ever sets the flag to true; nothing in this class clears it.
     */
    override fun setPermissionStepDone(): Boolean {
        return storage.preferences.edit()
            .putBoolean(PREF_PERMISSION_STEP_DONE_KEY, true)
            .commit()
    }

    /**
     * This is true only after both setUsageStatsAllowed and setReadWriteAllowed have stored their
     * flags.
     */
    override fun hasFullAccess(): Boolean {
            val hasReadWriteAccess = storage.preferences
                .getBoolean(PREF_PERMISSION_READ_WRITE_KEY, false)
            val hasUsageAccess = storage.preferences
                .getBoolean(PREF_PERMISSION_USAGE_STATS_KEY, false)
            return hasReadWriteAccess && hasUsageAccess
        }

    /**
     * Because apply updates the in-memory preferences at once, a following hasFullAccess call sees
     * the new flag even before the disk write finishes.
     */
    override fun setUsageStatsAllowed() {
        storage.preferences.edit()
            .putBoolean(PREF_PERMISSION_USAGE_STATS_KEY, true)
            .apply()
    }

    /**
     * This reads the never-ask-again flag, which setNeverAskAgain sets true and clearNeverAskAgain
     * sets false.
     */
    override fun isNeverAskAgain(): Boolean {
            return storage.preferences
                .getBoolean(PREF_NEVER_ASK_AGAIN_KEY, false)
        }

    override fun clearNeverAskAgain() {
        // This writes with commit on the calling thread but drops its result, unlike
        // setPermissionsRequestSkipped.
        storage.preferences.edit().putBoolean(PREF_NEVER_ASK_AGAIN_KEY, false).commit()
    }

    override fun setNeverAskAgain() {
        storage.preferences.edit().putBoolean(PREF_NEVER_ASK_AGAIN_KEY, true).commit()
    }

    /**
     * Sets the second of the two flags that hasFullAccess needs.
     */
    override fun setReadWriteAllowed() {
        storage.preferences.edit()
            .putBoolean(PREF_PERMISSION_READ_WRITE_KEY, true)
            .apply()
    }

    override val value: Boolean
        get() = false

    override fun accept(param: Unit) {
    }

    companion object {

        private const val PREF_PERMISSION_READ_WRITE_KEY = "PREF_PERMISSION_READ_WRITE_KEY"
        private const val PREF_PERMISSION_USAGE_STATS_KEY = "PREF_PERMISSION_USAGE_STATS_KEY"
        private const val PREF_PERMISSION_STEP_DONE_KEY = "PREF_PERMISSION_STEP_DONE_KEY"
        private const val PREF_REQUEST_PERMISSIONS_SKIPPED_KEY = "PREF_REQUEST_PERMISSIONS_SKIPPED_KEY"
        private const val PREF_NEVER_ASK_AGAIN_KEY = "PREF_NEVER_ASK_AGAIN_KEY"
    }
}
