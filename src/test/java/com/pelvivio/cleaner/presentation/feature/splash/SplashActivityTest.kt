/*
 * Checks where the splash leads: to the agreement on a fresh install, to Main when the agreement
 * is accepted (at once with a subscription, after the interstitial timer without one), and to
 * analysis or the task itself when opened for a task. startSplash builds the activity step by
 * step, so that a listener can be attached to the animation after create and before start. The
 * listener records the screen started when the animation ends. The helper then returns a function
 * that reads that value later, because the timer path starts Main only after the animation.
 */
package com.pelvivio.cleaner.presentation.feature.splash

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.core.os.bundleOf
import app.splash.SplashIntentFactory
import app.task.model.TaskType
import com.pelvivio.cleaner.App
import com.pelvivio.cleaner.Screens
import com.pelvivio.cleaner.presentation.model.TaskModelUI
import com.yandex.metrica.YandexMetrica
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private val app = RuntimeEnvironment.getApplication() as App

    /** Starts the splash; the answer gives the screen it had started when its animation ended. */
    private fun startSplash(task: TaskModelUI? = null): () -> String? {
        val intent = SplashIntentFactory().createIntent(app)
        // The task goes in as the EXTRA_KEY_PARAM extra, the same way a notice opens the splash.
        task?.let { intent.putExtras(bundleOf("EXTRA_KEY_PARAM" to it)) }
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).create()
        // This sentinel tells "the animation never ended" apart from null, which means nothing had
        // been started when it ended.
        var atAnimationEnd: String? = "animation not ended"
        splash.get().binding.animationView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) { atAnimationEnd = Screens.nextName() }
        })
        // The listener is already attached, so it is in place before the animation can start.
        splash.start().postCreate(null).resume().visible()
        Screens.idle(0.5)
        return { atAnimationEnd }
    }

    @Test
    fun freshInstallGoesToTheAgreement() {
        assertEquals("AgreementActivity", startSplash()())
    }

    @Test
    fun acceptedAndSubscribedGoesToMainWhenTheAnimationEnds() {
        App.appComponent.agreementRepositoryProvider.get().saveAgreement()
        app.billing.recordPurchase("subscription_month")
        // Lets the recorded purchase reach the billing state before the splash reads it.
        Screens.idle()
        assertEquals("MainActivity", startSplash()())
    }

    @Test
    fun acceptedWithoutSubscriptionGoesToMainAfterTheInterstitialTimerEachTime() {
        App.appComponent.agreementRepositoryProvider.get().saveAgreement()
        repeat(2) {
            val atAnimationEnd = startSplash()
            // Without a subscription nothing is started at the animation's end; Main follows after
            // the timer.
            assertNull(atAnimationEnd())
            // 1.5 more seconds lets the interstitial timer run out; repeat checks this happens on
            // every start, not only the first.
            Screens.idle(1.5)
            assertEquals("MainActivity", Screens.nextName())
        }
    }

    @Test
    fun openedForATaskGoesToAnalysisWhileItIsAProblemElseStraightToTheTask() {
        YandexMetrica.events.clear()
        assertEquals("AnalysisActivity", startSplash(TaskModelUI.CLEAN)())
        // Opening from a notice reports both the general notice click and the clean-specific one.
        assertTrue(YandexMetrica.events.containsAll(listOf("CLICK_NOTIF", "CLICK_ON_CLEANING_NOTICE")))

        // Marking CACHE and AD completed means clean is no longer a problem, so the same intent
        // now leads straight to the task.
        App.appComponent.taskRateRepositoryProvider.get().run { markCompleted(TaskType.CACHE); markCompleted(TaskType.AD) }
        Screens.idle(0.1)
        assertEquals("TaskInProgressActivity", startSplash(TaskModelUI.CLEAN)())
        // Clears the events this test added so they do not carry over to later tests.
        YandexMetrica.events.clear()
    }
}
