package app.storage.size

import io.reactivex.functions.Consumer

/**
 * This adapts a no-argument action to Consumer<Unit>. T and the accepted value are unused.
 */
class InvokeConsumer<T> (val action: () -> Unit): Consumer<Unit> {

    override fun accept(t: Unit) {
        action()
    }

}
