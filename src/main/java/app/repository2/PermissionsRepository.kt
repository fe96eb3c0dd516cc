package app.repository2

import app.base.channel.Channel

/**
 * The use cases fall back to the basic app scan when isPermissionsRequestSkipped is true or
 * hasFullAccess is false.
 */
interface PermissionsRepository: Channel<Unit, Boolean> {

    fun hasFullAccess(): Boolean
    fun setPermissionStepDone(): Boolean
    fun isPermissionsRequestSkipped(): Boolean
    fun clearNeverAskAgain()
    fun setNeverAskAgain()
    fun setPermissionsRequestSkipped(skipped: Boolean): Boolean
    fun isNeverAskAgain(): Boolean
    fun setUsageStatsAllowed()
    fun setReadWriteAllowed()
}
