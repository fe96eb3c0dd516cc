/*
 * Base type for navigation targets; ScreenCommandExecutor passes it the current activity or the
 * application.
 */
package app.navigation

import android.content.Context
import android.content.Intent

/**
 * A screen the router can open: it builds the Intent that starts it.
 */
abstract class ScreenIntentFactory {
    abstract fun createIntent(ctx: Context): Intent
}
