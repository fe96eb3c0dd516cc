package app.di.providers

import android.content.Context
import android.content.SharedPreferences

class PermissionsStorage(context: Context) {
    /**
     * Opened lazily in a file private to this app.
     */
    private val preferences by lazy {
        context.getSharedPreferences(
            "PermissionsAllowStorage",
            Context.MODE_PRIVATE
        )
    }

    /**
     * Callers choose their own keys in this shared file.
     */
    fun getPreferences(): SharedPreferences {
        return preferences
    }
}
