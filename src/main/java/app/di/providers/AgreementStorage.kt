/*
 * Wraps a private SharedPreferences file that is opened on the first access to preferences and
 * then reused.
 */
package app.di.providers

import android.content.Context
import android.content.SharedPreferences

class AgreementStorage(context: Context) {
    val preferences: SharedPreferences by lazy {
        context.getSharedPreferences(
            "AgreementInfoStorage",
            Context.MODE_PRIVATE
        )
    }
}
