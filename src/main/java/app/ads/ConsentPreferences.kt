/*
 * Stores the personalized-ads choice as a boolean in a private preferences file opened on first
 * use.
 */
package app.ads

import android.content.Context
import android.content.SharedPreferences

class ConsentPreferences(context: Context) {

    companion object {
        const val PREF_PERSONALIZED_KEY = "PREF_PERSONALIZED_KEY"
    }


    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences("ConsentInfoStorage", Context.MODE_PRIVATE)
    }

    /**
     * apply() queues the write asynchronously, so a read right afterwards may still see the old
     * value.
     */
    fun setPersonalizedAds(isPersonalized: Boolean) = preferences.edit().putBoolean(PREF_PERSONALIZED_KEY, isPersonalized).apply()
}
