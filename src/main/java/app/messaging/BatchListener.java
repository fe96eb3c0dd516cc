/*
 * A callback that receives a whole array of items at once, as one batch.
 */
package app.messaging;

import app.messaging.item.Item;

public interface BatchListener {
    void onBatch(Item[] items);
}
