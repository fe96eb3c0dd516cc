package app.base.channel

/**
 * Two-way contract: produce returns an OUTPUT value, accept takes a PARAM.
 */
interface Channel<PARAM, OUTPUT> {
    fun produce(): OUTPUT
    fun accept(par: PARAM)
}
