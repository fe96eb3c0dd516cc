/*
 * Shows an active subscription as a RecyclerView row via the AdapterDelegates library:
 * isForViewType claims SubscriptionDoneDelegateItem entries, onCreateViewHolder inflates
 * item_subscribed without attaching it, and onBindViewHolder copies the item's period, price and
 * end date into that layout.
 */
package app.subscription.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ListItem
import com.pelvivio.cleaner.R.id as ViewIds
import com.pelvivio.cleaner.R
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

class SubscriptionDoneDelegate: AbsListItemAdapterDelegate<SubscriptionDoneDelegateItem, ListItem, SubscriptionDoneDelegate.DoneViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): DoneViewHolder {
        return DoneViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_subscribed,
                parent,
                false
            )
        )
    }

    override fun isForViewType(item: ListItem, items: MutableList<ListItem>, position: Int): Boolean {
        return item is SubscriptionDoneDelegateItem
    }

    override fun onBindViewHolder(item: SubscriptionDoneDelegateItem, holder: DoneViewHolder, payloads: MutableList<Any?>) {
        holder.itemView.findViewById<TextView>(ViewIds.tv_period).text = item.period
        // The item_subscribed_price pattern receives price then currency as its first and second
        // arguments, so the string resource must use them in that order.
        holder.itemView.findViewById<TextView>(ViewIds.tv_price).text =
            String.format(holder.itemView.context.getString(R.string.item_subscribed_price),
            item.price, item.currency)
        holder.itemView.findViewById<TextView>(ViewIds.tv_subscribe_until).text =
            String.format(holder.itemView.context.getString(R.string.item_subscribed_subscribe_until),
                item.activeUntil)
    }

    /**
     * Caches no child views, so every bind looks each TextView up by id again.
     */
    class DoneViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)
}
