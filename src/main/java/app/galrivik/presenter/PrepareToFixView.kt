/*
 * What the prepare-to-fix screen must offer its presenter: taking the list adapter and driving the
 * checked and enabled states of the select-all control.
 */
package app.galrivik.presenter

import androidx.recyclerview.widget.RecyclerView
import app.ui.base.callback.MessageView

/**
 * Contract for the prepare-to-fix view; it also inherits everything from MessageView.
 */
interface PrepareToFixView : MessageView {

    /**
     * Accepts any adapter; the items consumer passes the presenter's appsAdapter.
     */
    fun setAdapter(adapter: RecyclerView.Adapter<*>)

    fun setAllSelected(allSelected: Boolean)

    fun setSelectAllEnabled(enabled: Boolean)
}
