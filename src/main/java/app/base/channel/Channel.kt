package app.base.channel

/**
 * Two-way contract: value yields an OUTPUT, accept takes a PARAM.
 */
interface Channel<PARAM, OUTPUT> {
    val value: OUTPUT
    fun accept(param: PARAM)
}
