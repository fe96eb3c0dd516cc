/*
 * Holds a Lazy wrapper, so callers must read preferences.value to open the file.
 */
package app.di.providers

import android.content.Context

class SubscriptionStorage(context: Context) {
    val preferences = lazy {
        context.getSharedPreferences(
            "SubscriptionStorage",
            Context.MODE_PRIVATE
        )
    }
}
