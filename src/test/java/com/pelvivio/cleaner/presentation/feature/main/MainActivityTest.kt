/*
 * Exercises the main screen: the system rate and problems it shows, the labels on the four task
 * cards taken from stored task times, where each card and the VIP button lead, how often the offer
 * opens, and the double Back exit. main starts Main with the given task types as both the problem
 * and the priority lists and a rate of 50. Tests set up their state by writing to the app's
 * SharedPreferences files directly before Main starts, because Main reads them when it starts.
 * opened and clicks read the next started intent and the recorded metrica events. reset clears
 * both the events and the Rx scheduler hooks after each test.
 */
package com.pelvivio.cleaner.presentation.feature.main

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import app.task.model.TaskType
import com.pelvivio.cleaner.R
import com.pelvivio.cleaner.Screens
import com.pelvivio.cleaner.presentation.model.PiarModelUi
import com.pelvivio.cleaner.presentation.model.TaskModelUI
import com.yandex.metrica.YandexMetrica
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val hour = TimeUnit.HOURS.toMillis(1)

    @After
    fun reset() {
        YandexMetrica.events.clear()
        // Needed because backTwiceWithinTwoSecondsCloses replaces the io and computation
        // schedulers; without a reset, later tests would run on the TestScheduler.
        RxJavaPlugins.reset()
    }

    private fun main(vararg problems: TaskType) = Screens.start<MainActivity>(
        MainScreen(MainScreen.MainScreenParams(problems.toList(), problems.toList(), 50)).createIntent(app)
    )

    private fun prefs(name: String) = app.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * Storing both flags as true is how the app's permission storage is made to report the
     * permissions as granted.
     */
    private fun grantPermissions() = prefs("PermissionsAllowStorage").edit()
        .putBoolean("PREF_PERMISSION_READ_WRITE_KEY", true)
        .putBoolean("PREF_PERMISSION_USAGE_STATS_KEY", true).commit()

    /** The next started screen's simple name and its EXTRA_KEY_PARAM. */
    private fun opened(): Pair<String?, Any?> = Screens.next()
        .let { it?.component?.className?.substringAfterLast('.') to it?.extras?.get("EXTRA_KEY_PARAM") }

    /**
     * Only click events count, so other events Main reports do not break the assertions.
     */
    private fun clicks() = YandexMetrica.events.filter { it.startsWith("CLICK_") }

    @Test
    fun showsTheRateTheSortedProblemsAndTheFourCards() {
        val binding = main(TaskType.AD, TaskType.CACHE).binding
        Screens.idle()

        // The rate 50 passed by main is shown as text and counts as the medium band.
        assertEquals("50", binding.systemStatus.subtitleText.text.toString())
        assertEquals(app.getString(R.string.main_screen_rate_medium), binding.systemStatus.valueText.text.toString())
        assertEquals(app.getString(R.string.main_screen_problems_found), binding.problemsTitle.text.toString())
        // The list starts collapsed; the indicator expands it, and 0.5 seconds lets the expansion
        // settle before the check.
        assertFalse(binding.problemsLayout.isExpanded)
        binding.expandIndicator.performClick()
        Screens.idle(0.5)
        assertTrue(binding.problemsLayout.isExpanded)
        // AD was passed before CACHE, yet CACHE is listed first, so Main sorts the problems
        // itself.
        assertEquals(
            listOf(app.getString(R.string.task_cache_description), app.getString(R.string.task_ad_description)),
            Screens.texts(binding.problemsList)
        )
        assertEquals(
            listOf(R.string.main_screen_button_action_text, R.string.main_screen_button_clean,
                R.string.main_screen_button_boost, R.string.main_screen_button_cooler).map { app.getString(it) },
            listOf(binding.optimizeButton, binding.cleanButton, binding.boostButton, binding.coolerButton)
                .map { it.hintView.text.toString() }
        )
        // the first visit only starts the offer's clock
        assertNull(Screens.next())
    }

    @Test
    fun cardLabelsFollowTheStoredTaskTimes() {
        // The stored times are set relative to now, so the weights are the same however long the
        // test takes to start.
        val now = System.currentTimeMillis()
        prefs("TaskRateStorage_v2").edit()
            .putLong("PREF_TIME_RAM_TASK_KEY", now - 18 * hour) // a quarter of its weight left: HIGH
            .putLong("PREF_TIME_CPU_TASK_KEY", now - 6 * hour) // three quarters left: MEDIUM
            .putLong("PREF_TIME_BACKGROUND_TASK_KEY", now - 60000) // just done: NONE
            .commit() // clean never ran: IMPORTANT, listed as a problem instead
        val binding = main().binding

        val important = binding.optimizeButton.titleView
        assertEquals(app.getString(R.string.task_priority_important), important.text.toString())
        // Besides its text, the important label uses the critical color.
        assertEquals(ContextCompat.getColor(app, R.color.device_state_critical), important.currentTextColor)
        assertEquals(app.getString(R.string.task_priority_medium), binding.coolerButton.titleView.text.toString())
        // Only optimize and cooler show a label; the cards whose tasks are at NONE or are listed
        // as a problem keep the title invisible.
        assertEquals(
            listOf(View.VISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE),
            listOf(binding.optimizeButton, binding.coolerButton, binding.boostButton, binding.cleanButton)
                .map { it.titleView.visibility }
        )
        // no problems passed, but a HIGH task: no title at all
        assertEquals(View.GONE, binding.problemsTitle.visibility)
    }

    @Test
    fun cardsReportTheirClicksAndOpenTheirTasks() {
        // Granting first keeps optimize and clean from being sent to the permissions screen.
        grantPermissions()
        val binding = main().binding
        mapOf(
            binding.optimizeButton to TaskModelUI.OPTIMIZATION, binding.cleanButton to TaskModelUI.CLEAN,
            binding.boostButton to TaskModelUI.BOOST, binding.coolerButton to TaskModelUI.COOLER
        ).forEach { (card, task) ->
            card.root.performClick()
            Screens.idle()
            assertEquals("AnalysisActivity" to task, opened())
        }
        // The click events must come in the same order as the cards, one per card.
        assertEquals(
            listOf("CLICK_OPTIMIZATION_BUTTON", "CLICK_CLEANING_BUTTON", "CLICK_ACCELERATION_BUTTON", "CLICK_COOLING_BUTTON"),
            clicks()
        )
    }

    @Test
    fun optimizeAndCleanAskForPermissionsUnlessGrantedAndNotSkipped() {
        // With nothing granted, boost still goes straight to analysis, because only optimize and
        // clean need the permissions.
        val main = main()
        main.binding.boostButton.root.performClick()
        Screens.idle()
        assertEquals("AnalysisActivity" to TaskModelUI.BOOST, opened())
        main.binding.cleanButton.root.performClick()
        Screens.idle()
        assertEquals("PermissionsActivity" to TaskModelUI.CLEAN, opened())
        // Opening the permissions screen also finishes Main, so a new Main is started below.
        assertTrue(main.isFinishing)

        grantPermissions()
        // Even with both permissions granted, a stored skip still sends optimize through the
        // permissions screen.
        prefs("PermissionsAllowStorage").edit().putBoolean("PREF_REQUEST_PERMISSIONS_SKIPPED_KEY", true).commit()
        main().binding.optimizeButton.root.performClick()
        Screens.idle()
        assertEquals("PermissionsActivity" to TaskModelUI.OPTIMIZATION, opened())
    }

    @Test
    fun vipButtonReportsItsClickAndOpensTheSubscription() {
        // Stored as false so that Main shows the non-subscriber state: the off icon and one child
        // in the ad banner.
        prefs("SubscriptionStorage").edit().putBoolean("PREF_IS_HAS_SUBSCRIPTION_KEY", false).commit()
        val binding = main().binding
        assertEquals(R.drawable.ic_subscription_off, shadowOf(binding.subscriptionButton.drawable).createdFromResId)
        assertEquals(1, binding.adBannerLayout.childCount)

        binding.subscriptionButton.performClick()
        // The VIP button opens the subscription with NONE as its offer model.
        assertEquals("SubscriptionActivity" to PiarModelUi.NONE, opened())
        assertEquals(listOf("CLICK_VIP_BUTTON"), clicks())
    }

    @Test
    fun offerOpensAtMostOnceAnInterval() {
        val piar = prefs("PiarStorage_v2")
        // Thirteen hours is more than the first interval, so the first Main opens an offer.
        piar.edit().putLong("PiarLastTime", System.currentTimeMillis() - 13 * hour).commit()
        main()
        val (screen, offer) = opened()
        // The DEFAULT offer is shown by the subscription screen; any other offer except NONE goes
        // to the offer screen.
        assertEquals(if (offer == PiarModelUi.DEFAULT) "SubscriptionActivity" else "PiarActivity", screen)
        assertTrue(offer is PiarModelUi && offer != PiarModelUi.NONE)

        // Starting Main right after an offer must open nothing.
        main()
        assertNull(Screens.next())
        // after the first offer the interval is 24 hours
        piar.edit().putLong("PiarLastTime", System.currentTimeMillis() - 13 * hour).commit()
        main()
        assertNull(Screens.next())
        piar.edit().putLong("PiarLastTime", System.currentTimeMillis() - 25 * hour).commit()
        main()
        // Twenty-five hours passes the 24-hour interval, so an offer opens again.
        assertNotNull(Screens.next())
    }

    @Test
    fun backTwiceWithinTwoSecondsCloses() {
        val main = main()
        val clock = TestScheduler()
        // The hooks are installed after Main starts, so only the timers started by the Back
        // presses run on the test clock.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { clock }

        main.onBackPressed()
        Screens.idle()
        assertTrue(Screens.texts(main.window.decorView).contains(app.getString(R.string.main_screen_exit_message)))
        // Two seconds on the test clock ends the first arming, so the next Back arms again instead
        // of closing.
        clock.advanceTimeBy(2, TimeUnit.SECONDS)
        Screens.idle()
        main.onBackPressed()
        assertFalse(main.isFinishing)

        // 1.9 seconds after the second Back is still inside its two-second window, so this Back
        // closes the screen.
        clock.advanceTimeBy(1900, TimeUnit.MILLISECONDS)
        Screens.idle()
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
