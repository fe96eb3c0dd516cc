/*
 * Adapter delegate that draws AppInfoAdapterItem rows in a ListItem list: it inflates
 * item_application, fills in the icon, name, cache size and checkbox from the item, and reports
 * taps through onCheckedChange with the item id and the new checked state.
 */
package app.fix.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ListItem
import com.pelvivio.cleaner.R.id as ViewIds
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.pelvivio.cleaner.R

class AppListAdapter : AbsListItemAdapterDelegate<ListItem, ListItem, RecyclerView.ViewHolder>() {

    /**
     * Defaults to a no-op; the adapter never writes AppInfoAdapterItem.selected itself, so the
     * owner must handle this callback to keep the item's state in step.
     */
    var onCheckedChange: (Long, Boolean) -> Unit = { _, _ -> }

    override fun isForViewType(item: ListItem, items: MutableList<ListItem>, position: Int): Boolean = item is AppInfoAdapterItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        AppViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_application, parent, false))

    override fun onBindViewHolder(item: ListItem, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        val app = item as AppInfoAdapterItem
        val vh = holder as AppViewHolder

        vh.itemView.run {
            findViewById<ImageView>(ViewIds.iv_logo)!!.setImageDrawable(app.icon)
            findViewById<TextView>(ViewIds.tv_app_name)!!.text = app.appName
            // Only the cache size is shown here, not the total.
            findViewById<TextView>(ViewIds.tv_app_memory_usage)!!.text =
                AppInfoAdapterItem.DataSize.formatSize(context, app.dataSize.cacheSizeInByte)
            findViewById<CheckBox>(ViewIds.cb_checked_app)!!.isChecked = app.selected

            // A tap anywhere on the row toggles the checkbox, and each bind replaces the listener,
            // so a recycled view reports the id of the item bound last.
            setOnClickListener {
                findViewById<CheckBox>(ViewIds.cb_checked_app)!!.let {
                    it.isChecked = !it.isChecked
                    onCheckedChange(app.id, it.isChecked)
                }
            }
        }
    }

    inner class AppViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
