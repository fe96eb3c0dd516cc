package app.adapter

import k.j.a.b
import k.j.a.d

/**
 * Registers each delegate under its own view type, handed out in argument order.
 */
open class CompositeAdapter(vararg delegates: b<List<ListItem>>) : d<ListItem>(DelegateAdapter()) {
    init {
        for (delegate in delegates) {
            val manager = a_5
            // Take the first free view type, starting at the number of registered delegates;
            // 2147483646 (Integer.MAX_VALUE - 1) is reserved for the fallback delegate
            var viewType = manager.a_5.j()
            // Skips view types that are already taken.
            while (manager.a_5.e(viewType) != null) {
                if (++viewType == 2147483646) {
                    throw IllegalArgumentException("Oops, we are very close to Integer.MAX_VALUE. It seems that there are no more free and unused view type integers left to add another AdapterDelegate.")
                }
            }
            // The null check runs only after a free type is found.
            if (delegate == null) {
                throw NullPointerException("AdapterDelegate is null!")
            }
            if (viewType == 2147483646) {
                throw IllegalArgumentException("The view type = 2147483646 is reserved for fallback adapter delegate (see setFallbackDelegate() ). Please use another view type.")
            }
            // Registering a delegate under a taken view type is rejected.
            if (manager.a_5.f(viewType, null) != null) {
                throw IllegalArgumentException("An AdapterDelegate is already registered for the viewType = $viewType. Already registered AdapterDelegate is ${manager.a_5.f(viewType, null)}")
            }
            manager.a_5.h(viewType, delegate)
        }
    }
}
