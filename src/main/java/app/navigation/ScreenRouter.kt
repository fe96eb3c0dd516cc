/*
 * Front end of navigation that wraps each request in a one-command batch for the queue.
 */
package app.navigation

import app.messaging.QueueHolder
import app.messaging.item.Item
import app.navigation.screens.ReplaceCommand
import app.navigation.screens.ForwardCommand

/**
 * Sends screen commands to the queue's listener, or keeps them in the queue until one is attached.
 */
class ScreenRouter : QueueHolder() {

    fun navigateTo(screen: ScreenIntentFactory) = send(ForwardCommand(screen))

    fun replaceScreen(screen: ScreenIntentFactory) = send(ReplaceCommand(screen))

    private fun send(command: Item) {
        val batch = arrayOf(command)
        // onBatch returns Unit, never null, so the batch goes to pending only when no listener is
        // attached.
        queue.listener?.onBatch(batch) ?: queue.pending.add(batch)
    }
}
