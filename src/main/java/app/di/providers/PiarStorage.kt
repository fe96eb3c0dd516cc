/*
 * Reads a call counter and a first-seen timestamp from a private preferences file that is opened
 * lazily.
 */
package app.di.providers

import android.content.Context
import android.content.SharedPreferences

class PiarStorage(val context: Context) {


    val preferences: SharedPreferences by lazy {
        context.getSharedPreferences(
            "PiarStorage_v2",
            Context.MODE_PRIVATE
        )
    }

    /**
     * Returns 0 when no counter has been stored.
     */
    fun getCallCount():Int = preferences.getInt("CountCalls",0)

    fun getLastTime(): Long {
        val lastTime = preferences.getLong("PiarLastTime",0)
        // A missing timestamp reads as 0. In that case the current time is saved, and apply
        // updates the in-memory copy at once, so the recursive call returns that saved time.
        if(lastTime ==0L) {
            preferences.edit().putLong("PiarLastTime",System.currentTimeMillis()).apply()
            return getLastTime()
        }else{
            return lastTime
        }
    }
}
