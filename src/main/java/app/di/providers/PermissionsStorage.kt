/*
 * Wraps a private SharedPreferences file that is opened on the first access to preferences and
 * then reused.
 */
package app.di.providers

import android.content.Context
import android.content.SharedPreferences

class PermissionsStorage(context: Context) {
    val preferences: SharedPreferences by lazy {
        context.getSharedPreferences(
            "PermissionsAllowStorage",
            Context.MODE_PRIVATE
        )
    }
}
