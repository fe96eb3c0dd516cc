/*
 * Used by the app's Robolectric tests in place of direct looper and activity calls. Every method
 * works on the shared application's started-activity queue or its main looper, and reading the
 * next screen removes it from the queue.
 */
package com.pelvivio.cleaner

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Test helpers: runs the main looper while the app's background work (Rx io threads) finishes, and
 * follows the screens the app starts.
 */
object Screens {

    /** Lets [seconds] of clock pass on the main looper, a tenth at a time, waiting for io work. */
    fun idle(seconds: Double = 0.0) {
        // Counted in tenths: 2.0 gives 20, so 20 steps of 100 ms add up to 2 s.
        var left = (seconds * 10).toInt()
        // The do-while always runs at least one round, so idle() with 0 still drains posted work.
        // With 20 it runs 21 rounds, and the last one does not advance the clock.
        do {
            // Three short sleeps, each followed by an idle, let results from other threads run,
            // along with any work those results post in turn.
            repeat(3) {
                Thread.sleep(30)
                ShadowLooper.idleMainLooper()
            }
            if (left > 0) ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        } while (left-- > 0)
    }

    /** Builds, creates, starts and resumes the activity the intent names. */
    fun <T : Activity> start(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The intent of the next screen the app started, or null. */
    fun next(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Starts the next screen the app started; fails if there is none. */
    fun <T : Activity> startNext(): T = start(next() ?: throw AssertionError("no screen was started"))

    /** The visible texts under [view], in layout order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        // Buttons and other TextView subclasses count as texts; the children of a hidden group are
        // skipped along with it.
        view is TextView -> listOf(view.text.toString().trim())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The simple class name of the next screen the app started, or null. */
    fun nextName(): String? = next()?.component?.className?.substringAfterLast('.')
}
