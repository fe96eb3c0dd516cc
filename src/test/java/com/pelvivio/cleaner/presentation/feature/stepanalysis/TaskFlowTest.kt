/*
 * Drives the app's task flow under Robolectric: a task card on Main opens analysis, then prepare
 * to fix, then task in progress, then the result, whose button goes back to Main. Before each
 * test, four packages with real APK files are installed and both permissions are stored as
 * granted, so the lists have apps to show. The helpers run in that order (main(), prepare(),
 * rows(), fix(), backToMain()), and each waits for the screen the previous step opened. Expected
 * sizes come from size(), so the tests never hard-code formatted strings.
 */
package com.pelvivio.cleaner.presentation.feature.stepanalysis

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import app.ads.AdManager
import app.analysis.nav.AnalysisIntent
import app.fix.list.AppInfoAdapterItem.DataSize
import app.fix.nav.PrepareToFixIntent
import app.task.model.TaskType
import app.ui.binding.BaseHintBinding
import com.pelvivio.cleaner.App
import com.pelvivio.cleaner.R
import com.pelvivio.cleaner.Screens
import com.pelvivio.cleaner.presentation.feature.main.MainActivity
import com.pelvivio.cleaner.presentation.feature.main.MainScreen
import com.pelvivio.cleaner.presentation.feature.steppreparetofix.PrepareToFixActivity
import com.pelvivio.cleaner.presentation.feature.steptaskinprogress.TaskInProgressActivity
import com.pelvivio.cleaner.presentation.feature.steptaskinprogress.TaskInProgressScreen
import com.pelvivio.cleaner.presentation.feature.steptaskresult.TaskResultActivity
import com.pelvivio.cleaner.presentation.model.TaskModelUI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class TaskFlowTest {

    private val app = RuntimeEnvironment.getApplication()

    /** Four apps installed, their APKs 2, 4, 6 and 8 KB; the permissions screen granted all. */
    @Before
    fun installApps() {
        for (i in 1..4) {
            val name = "org.example.app$i"
            // The size checks rest on each file's length: app 1 gets 2048 bytes and app 4 gets
            // 8192.
            val apk = File(app.filesDir, "app$i.apk").apply { writeBytes(ByteArray(i * 2048)) }
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = name
                applicationInfo = ApplicationInfo().apply {
                    packageName = name; nonLocalizedLabel = "App $i"; publicSourceDir = apk.path; dataDir = "/data/$name"
                }
            })
            shadowOf(app.packageManager).setApplicationIcon(name, ColorDrawable(0))
        }
        // commit() writes synchronously, so the grants are stored before any screen reads them.
        app.getSharedPreferences("PermissionsAllowStorage", 0).edit()
            .putBoolean("PREF_PERMISSION_READ_WRITE_KEY", true).putBoolean("PREF_PERMISSION_USAGE_STATS_KEY", true).commit()
    }

    /**
     * Expects 70 % of each APK's bytes, truncated per app before summing: app 1 gives 1433 bytes,
     * and apps 2, 3 and 4 give 2867 + 4300 + 5734 = 12901.
     */
    private fun size(vararg apps: Int) = DataSize.formatSize(app, apps.sumOf { (it * 2048 * 0.7).toLong() })

    /** Main with the device state, as the app opens it; the promo Main may open on top is passed by. */
    private fun main(): MainActivity {
        // blockingGet() holds the test until the engine hands over its state.
        val state = App.appComponent.createTaskEngine().observeState().blockingGet()
        val params = MainScreen.MainScreenParams(state.problemTasks, state.priorityTasks, state.systemRate)
        return Screens.start<MainActivity>(MainScreen(params).createIntent(app)).also {
            Screens.idle()
            // Drains every screen Main asked to open, so a later await() only sees what the test's
            // own clicks open.
            while (Screens.next() != null) Unit
        }
    }

    /** Lets up to 10 s pass until the app opens a [T], passing by other screens, and starts it. */
    private inline fun <reified T : Activity> await(): T {
        // 100 rounds of 0.1 s make the 10 s limit; intents for other classes are dropped, not kept
        // for later.
        repeat(100) {
            // Because the function is inline, return leaves await() itself from inside the lambda;
            // reified lets T be compared by class name.
            Screens.next()?.takeIf { it.component!!.className == T::class.java.name }?.let { return Screens.start(it) }
            Screens.idle(0.1)
        }
        throw AssertionError("${T::class.java.simpleName} was not opened")
    }

    /** Main's card -> analysis -> prepare to fix. */
    private fun prepare(card: BaseHintBinding): PrepareToFixActivity {
        card.root.performClick()
        await<AnalysisActivity>()
        // The extra idle lets the list lay out before rows() reads it.
        return await<PrepareToFixActivity>().also { Screens.idle() }
    }

    /** The list's rows as the laid-out screen shows them. */
    private fun rows(screen: PrepareToFixActivity) = screen.binding.appsList.run {
        // Only laid-out children are counted, so the height check stops an unmeasured list from
        // passing as zero rows.
        Screens.idle()
        (0 until childCount).map { getChildAt(it) }.also { assertTrue(height > 0) }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The action button -> task in progress -> result. */
    private fun fix(screen: PrepareToFixActivity): Pair<TaskInProgressActivity, TaskResultActivity> {
        screen.binding.actionButton.performClick()
        // Progress is awaited first because await() drops every intent that is not its type, so
        // the order must match the order the app opens them.
        return await<TaskInProgressActivity>() to await<TaskResultActivity>()
    }

    private fun backToMain(result: TaskResultActivity): MainActivity {
        result.binding.actionButton.performClick()
        return await()
    }

    @Test
    fun cleanListsTheAppsWithSizesAndKeepsTheUntickedOne() {
        // A non-subscriber, with the banner above the action button; no ad timer left by another test.
        App.appComponent.preferenceRepositoryProvider.get().setActive(false)
        AdManager.timerRunning = false
        val screen = prepare(main().binding.cleanButton)
        val rows = rows(screen)
        assertEquals(50, screen.binding.adBannerLayout.height)
        assertEquals(listOf("App 1", "App 2", "App 3", "App 4"), rows.map { it.text(R.id.tv_app_name) })
        assertEquals(listOf(size(1), size(2), size(3), size(4)), rows.map { it.text(R.id.tv_app_memory_usage) })
        // With all four ticked, the total is 1433 + 2867 + 4300 + 5734 = 14334 bytes, formatted.
        assertEquals(size(1, 2, 3, 4), screen.binding.resultText.text.toString())

        // Tapping the first row unticks App 1, which drops its 1433 bytes from the total.
        rows[0].performClick()
        assertEquals(size(2, 3, 4), screen.binding.resultText.text.toString())
        val (progress, result) = fix(screen)
        // The unticked App 1 leaves ids 2, 3 and 4 for the task.
        assertEquals(listOf(2L, 3L, 4L), progress.params.selectedAppIds)
        assertEquals(app.getString(R.string.task_ad_execute), progress.binding.descriptionView.text.toString())
        assertEquals(size(2, 3, 4), result.binding.subtitleView.text.toString())

        // The unticked app is still listed for CLEAN after the task ran.
        assertEquals(listOf("App 1"), App.appComponent.appInfoRepositoryProvider.get().getApps(TaskModelUI.CLEAN).map { it.appName })
        // CACHE still has an app left, AD is done: the card drops from the top tier to "medium"
        assertEquals(app.getString(R.string.task_priority_medium), backToMain(result).binding.cleanButton.titleView.text.toString())
    }

    @Test
    fun optimizeCountsTheAppsAndSendsAllTickedAsAllApps() {
        val screen = prepare(main().binding.optimizeButton)
        assertEquals(listOf("App 2", "App 4"), rows(screen).map { it.text(R.id.tv_app_name) })
        assertEquals("2", screen.binding.resultText.text.toString())
        val (progress, result) = fix(screen)
        // With every row ticked, the task receives an empty id list.
        assertEquals(listOf<Long>(), progress.params.selectedAppIds)
        assertEquals("2", result.binding.subtitleView.text.toString())
        assertEquals(listOf(TaskType.CACHE, TaskType.AD, TaskType.BACKGROUND_APPLICATION, TaskType.CPU_COOLING),
            backToMain(result).screenParams.priorityList)
    }

    @Test
    fun boostRunAgainFindsNothingToDoAndGoesToMain() {
        val (_, result) = fix(prepare(main().binding.boostButton))
        // Boost's result covers apps 2 and 4: 2867 + 5734 = 8601 bytes, formatted.
        assertEquals(size(2, 4), result.binding.subtitleView.text.toString())

        // A second run of the same card right after the first has nothing to show, so the list is
        // hidden and the footer shown instead.
        val after = prepare(backToMain(result).binding.boostButton)
        assertFalse(after.binding.appsList.isShown)
        assertTrue(after.binding.footerText.isShown)
        after.binding.actionButton.performClick()
        await<MainActivity>()
    }

    @Test
    fun coolerShowsSelectAllWithoutAnAmountAndTheResultClearsTheNotificationFlag() {
        val prefs = App.appComponent.taskRateStorageProvider.get().preferences
        // The flag is set first so that the later check proves the result cleared it.
        prefs.edit().putBoolean("PREF_RATE_COOLER_TASK_NOTIFICATION_SEND_KEY", true).commit()
        val screen = prepare(main().binding.coolerButton)
        assertTrue(screen.binding.allAppsText.isShown)
        assertFalse(screen.binding.resultText.isShown)
        val ticks = { rows(screen).map { it.findViewById<CheckBox>(R.id.cb_checked_app).isChecked } }
        // The rows start ticked, so the first tap unticks both and the second ticks them again.
        screen.binding.selectAllCheckBox.performClick()
        assertEquals(listOf(false, false), ticks())
        screen.binding.selectAllCheckBox.performClick()
        assertEquals(listOf(true, true), ticks())

        val (_, result) = fix(screen)
        // The default is true, so only a stored false passes.
        assertFalse(prefs.getBoolean("PREF_RATE_COOLER_TASK_NOTIFICATION_SEND_KEY", true))
        assertFalse(backToMain(result).screenParams.priorityList.contains(TaskType.CPU_COOLING))
    }

    @Test
    fun backFromEachStepGoesToMain() {
        val param = TaskInProgressScreen.TaskInProgressParam(TaskModelUI.COOLER)
        // Each step screen is started on its own, with none of the earlier steps started before
        // it.
        listOf(AnalysisIntent(TaskModelUI.COOLER), PrepareToFixIntent(TaskModelUI.COOLER, false), TaskInProgressScreen(param)).forEach {
            Screens.start<Activity>(it.createIntent(app)).onBackPressed()
            await<MainActivity>()
        }
    }
}
