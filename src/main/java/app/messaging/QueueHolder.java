/*
 * An abstract base that gives each subclass instance its own newly created event queue.
 */
package app.messaging;

public abstract class QueueHolder {
    public EventQueue queue = new EventQueue();
}
