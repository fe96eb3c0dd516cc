/*
 * Each run() call invokes the wrapped lambda once, on the caller's thread.
 */
package app.ui.base.callback

/**
 * Runs the given action; hands a Kotlin function to code that waits for a Runnable.
 */
class ActionRunnable(private val action: () -> Unit) : Runnable {
    override fun run() = action()
}
