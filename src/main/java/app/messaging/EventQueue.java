/*
 * Holds a batch listener next to a first-in-first-out queue of item batches.
 */
package app.messaging;

import app.messaging.item.Item;

import java.util.LinkedList;
import java.util.Queue;

public class EventQueue {
    public BatchListener listener;
    public Queue<Item[]> pending = new LinkedList<>();
}
