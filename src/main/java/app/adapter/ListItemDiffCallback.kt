/*
 * Lets DiffUtil pair old and new list items by key and rebind only pairs whose content changed, so
 * an item's key must stay the same across updates.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil

class ListItemDiffCallback : DiffUtil.ItemCallback<ListItem>() {
    /**
     * Items are the same when their keys are equal and unchanged when their contents are equal,
     * both compared with equals.
     */
    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = oldItem.getKey() == newItem.getKey()

    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = oldItem.getContent() == newItem.getContent()
}
