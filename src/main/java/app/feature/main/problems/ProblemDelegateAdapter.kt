/*
 * Adapter delegate that renders task problem rows in a list: it claims only TaskProblemItem
 * entries, inflates one row layout per view holder and writes the item's description into the
 * row's text view.
 */
package app.feature.main.problems

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.cleaner.R
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import app.adapter.ListItem
import com.pelvivio.cleaner.R.id as ViewIds

class ProblemDelegateAdapter : AbsListItemAdapterDelegate<ListItem, ListItem, ProblemDelegateAdapter.ProblemViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup): ProblemViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_founded_problem, parent, false)
            .run { ProblemViewHolder(this) }
    }

    override fun isForViewType(item: ListItem, items: MutableList<ListItem>, position: Int): Boolean {
        return item is TaskProblemItem
    }

    /**
     * Payloads are ignored, so every bind rewrites the whole description.
     */
    override fun onBindViewHolder(item: ListItem, holder: ProblemViewHolder, payloads: MutableList<Any>) {
        val problemItem = item as TaskProblemItem
        holder.itemView.run {
            findViewById<TextView>(ViewIds.tv_description).text = problemItem.description
        }
    }

    /**
     * Plain holder with no cached views, so the text view is looked up again on each bind.
     */
    inner class ProblemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView
    )
}
