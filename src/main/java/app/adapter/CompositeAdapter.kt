package app.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

/**
 * Registers each delegate under its own view type, handed out in argument order.
 */
open class CompositeAdapter(vararg delegates: AdapterDelegate<List<ListItem>>) : AsyncListDifferDelegationAdapter<ListItem>(ListItemDiffCallback()) {
    init {
        for (delegate in delegates) {
            // Takes the first free view type, starting at the number of registered delegates.
            delegatesManager.addDelegate(delegate)
        }
    }
}
