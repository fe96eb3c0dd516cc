/*
 * Screen contract for a subscription list: shows a t0, takes an x.a callback and a RecyclerView
 * adapter, and can refresh.
 */
package app.ui.task

import androidx.recyclerview.widget.RecyclerView
import app.ui.base.callback.MessageView
import q.b.a.a.t0
import q.b.a.a.x

/**
 * This extends MessageView, so implementers must also provide its members.
 */
interface SubscriptionView : MessageView {
    fun showTask(task:t0)

    fun setCallback(callback: x.a)

    fun setAdapter(adapter:RecyclerView.Adapter<*>)

    fun refresh()
}
