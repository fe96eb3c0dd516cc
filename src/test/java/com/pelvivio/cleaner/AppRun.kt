/*
 * Drives the app under Robolectric with native graphics as a loop. Each step starts any activity
 * the previous step requested, then advances the main looper by a second. The run.seconds property
 * sets how many steps run.
 */
package com.pelvivio.cleaner

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The README's start command: builds the launcher activity with the App class the manifest names,
 * lets the main looper run, and prints each screen that comes up with the texts on it. The last
 * screen is drawn into target/last-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRun {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screen: Activity? = null
        val seconds = System.getProperty("run.seconds", "60").toInt()
        // The range 0..seconds is inclusive, so the default of 60 gives 61 steps.
        for (second in 0..seconds) {
            // Null means no screen was started in the last step; only the clock moves on.
            if (intent != null) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent.component!!.className) as Class<Activity>
                // setup creates, starts and resumes the activity; screen keeps only the newest
                // one.
                screen = Robolectric.buildActivity(type, intent).setup().get()
                println("== screen ${type.simpleName} (${second}s)")
                Screens.texts(screen.window.decorView).filter { it.isNotBlank() }.forEach { println("   $it") }
            }
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            // The pause lets background threads post their results, and the second idle runs what
            // they posted.
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
            // Reading nextStartedActivity removes it from the queue, so each started screen is
            // opened once.
            intent = shadowOf(app).nextStartedActivity as Intent?
        }
        screen?.let { draw(it.window.decorView) }
    }

    private fun draw(root: View) {
        // Sizes are raised to at least 1, since createBitmap rejects a zero width or height.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        File("target/last-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== last screen drawn into target/last-screen.png")
    }
}
