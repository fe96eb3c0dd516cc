package app.storage.size

import m.a.q.d

/**
 * This adapts a no-argument action to d<Unit>. T and the accepted value are unused.
 */
class InvokeConsumer<T> (val action: () -> Unit): d<Unit> {

    override fun accept(t: Unit) {
        action()
    }

}
