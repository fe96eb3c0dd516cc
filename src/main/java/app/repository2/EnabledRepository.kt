package app.repository2

import app.base.channel.Channel

/**
 * saveAgreement writes the flag directly and reports the write, beside the Channel<Unit, Boolean>
 * form.
 */
interface EnabledRepository: Channel<Unit, Boolean> {
    fun saveAgreement(): Boolean
}
