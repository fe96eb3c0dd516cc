/*
 * Active flag with direct get and set, beside a Channel<Unit, Boolean>.
 */
package app.repository2

import app.base.channel.Channel

interface ActiveRepository : Channel<Unit, Boolean> {
    fun isActive(): Boolean
    fun setActive(active: Boolean): Boolean
}
