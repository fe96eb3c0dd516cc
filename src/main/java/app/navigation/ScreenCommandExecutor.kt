/*
 * Runs navigation commands against the activity on top, which it tracks through lifecycle
 * callbacks registered at construction. A forward starts the target screen. A replace starts it,
 * then finishes the activity that was on top before. Without a tracked activity, the screen is
 * started from the application in a new task.
 */
package app.navigation

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import app.messaging.BatchListener
import app.messaging.item.Item
import app.navigation.screens.ReplaceCommand
import app.navigation.screens.ForwardCommand

/**
 * Carries out the router's commands: starts each screen's Intent; a replace also finishes the
 * screen on top.
 */
class ScreenCommandExecutor(private val application: Application) : BatchListener,
    Application.ActivityLifecycleCallbacks {

    private var current: Activity? = null

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onBatch(items: Array<Item>) {
        for (item in items) {
            when (item) {
                is ForwardCommand -> start(item.screen)
                is ReplaceCommand -> {
                    // Captured before the start, so the finish hits the screen that was on top
                    // when the command arrived.
                    val replaced = current
                    start(item.screen)
                    replaced?.finish()
                }
            }
        }
    }

    private fun start(screen: ScreenIntentFactory) {
        val context = current ?: application
        val intent = screen.createIntent(context)
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-activity
        // Context, and throws without it.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        current = activity
    }

    override fun onActivityResumed(activity: Activity) {
        current = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Cleared only when the destroyed activity is the tracked one, so destroying a background
        // screen keeps the top one.
        if (current === activity) current = null
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
