package app.galrivik.presenter

import io.reactivex.functions.Function

/**
 * Адаптирует Kotlin-лямбду к RxJava Function.
 */
internal class FunctionAdapter<T : Any, R>(private val function: (T) -> R): Function<T, R> {

    /**
     * Anything the lambda throws passes straight out of apply.
     */
    override fun apply(t: T): R = function(t)
}
