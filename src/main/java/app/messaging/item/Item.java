/*
 * A marker interface with no members, used as the element type of batches.
 */
package app.messaging.item;

public interface Item {
}
