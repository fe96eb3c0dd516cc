package app.repository2

import app.base.channel.Channel

/**
 * isEnabled reads the flag directly, beside the Channel<Unit, Boolean> form.
 */
interface EnabledRepository: Channel<Unit, Boolean> {
    fun isEnabled(): Boolean
}
