package app.repository2

import app.base.channel.Channel

/**
 * The use cases fall back to the basic app scan when isRestricted is true or hasFullAccess is
 * false.
 */
interface PermissionsRepository: Channel<Unit, Boolean> {

    fun hasFullAccess(): Boolean
    fun hasUsageAccess(): Boolean
    fun isRestricted(): Boolean
    fun requestAccess()
    fun openSettings()
    fun setEnabled(enabled: Boolean): Boolean
    fun canRequest(): Boolean
    fun refresh()
    fun revoke()
}
