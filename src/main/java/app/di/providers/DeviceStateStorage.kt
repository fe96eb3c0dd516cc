/*
 * Opens its private preferences file lazily on the first read and keeps it.
 */
package app.di.providers

import android.content.Context

class DeviceStateStorage(context: Context) {
    val preferences by lazy {
        context.getSharedPreferences(
            "DeviceStateStorage_v2",
            Context.MODE_PRIVATE
        )
    }
}
