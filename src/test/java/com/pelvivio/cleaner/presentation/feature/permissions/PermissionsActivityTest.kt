/*
 * Drives the permissions screen through its outcomes: both rights granted, storage denied, storage
 * denied with a rationale followed by the app settings, skip, and Back. open starts the screen the
 * same way Main does for the clean card. apply taps the main button, drops the system dialog
 * intent, and answers the request. The answer reports every permission as granted, so the outcome
 * depends on what the shadow application really grants or denies. deniedOnce leaves the screen in
 * the state where storage is denied and the system would still explain the request. From there the
 * tests check the two ways the screen can go on to analysis.
 */
package com.pelvivio.cleaner.presentation.feature.permissions

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.os.Process
import android.provider.Settings
import app.permissions.PermissionsIntentFactory
import app.util.appComponent
import com.pelvivio.cleaner.R
import com.pelvivio.cleaner.Screens
import com.pelvivio.cleaner.presentation.feature.main.MainActivity
import com.pelvivio.cleaner.presentation.feature.main.MainScreen
import com.pelvivio.cleaner.presentation.model.TaskModelUI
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PermissionsActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    /** Opens the screen the way Main does for the Clean card. */
    private fun open(): PermissionsActivity =
        Screens.start(PermissionsIntentFactory(TaskModelUI.CLEAN).createIntent(app))

    /** Taps Apply and answers the storage request the way the system would. */
    private fun apply(activity: PermissionsActivity) {
        activity.binding.primaryButton.performClick()
        // Taken off the queue so that later next and nextName calls see the screens the app opens,
        // not the dialog.
        Screens.next() // the system's permission dialog
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size)
        )
        Screens.idle()
    }

    @Test
    fun optimizeOnAFreshInstallAsksAndWithEverythingGrantedReachesAnalysis() {
        val main = Screens.start<MainActivity>(MainScreen(MainScreen.MainScreenParams(listOf(), listOf(), 90)).createIntent(app))
        // Drains every intent Main started, such as an offer, so that startNext below takes the
        // permissions screen.
        while (Screens.next() != null) Unit // whatever Main opened on top of itself
        main.binding.optimizeButton.root.performClick()
        Screens.idle(1.0)
        val activity = Screens.startNext<PermissionsActivity>()
        // a non-subscriber, so the route goes through the ad timer
        appComponent.preferenceRepositoryProvider.get().setActive(false)
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        val appOps = shadowOf(app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
        // Usage access is set to ignored so that, after storage is granted, the screen still has
        // to send the user to the usage access settings.
        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_IGNORED)
        apply(activity)

        // usage access is missing: its settings open for request 111, with the overlay on top
        assertEquals("DialogPermissionsRequestActivity", Screens.nextName())
        val settings = Screens.next()!!
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, settings.action)

        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        // Usage access is allowed before the result arrives, so the screen finds both rights
        // granted when it checks again.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null)
        // 5.5 seconds covers the ad timer on the way to analysis.
        Screens.idle(5.5)
        val analysis = Screens.next()!!
        assertEquals("AnalysisActivity", analysis.component!!.className.substringAfterLast('.'))
        // Analysis receives the task of the card that started the flow, OPTIMIZATION, not the
        // CLEAN used by open.
        assertEquals(TaskModelUI.OPTIMIZATION, analysis.getSerializableExtra("EXTRA_KEY_PARAM"))
    }

    @Test
    fun deniedStaysAndSaysSo() {
        val activity = open()
        shadowOf(app).denyPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        apply(activity)
        assertEquals(app.getString(R.string.permissions_screen_rights_not_granted), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        // No screen is started; the user stays here with the toast.
        assertNull(Screens.next())
    }

    /** Denies storage while the system would still explain it, so the next Apply goes through the app's settings. */
    private fun deniedOnce(): PermissionsActivity {
        val activity = open()
        shadowOf(app).denyPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        // With the rationale flag set, a denial is stored as never-ask-again.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(READ_EXTERNAL_STORAGE, true)
        apply(activity)
        assertTrue(activity.presenter.interactor.isNeverAskAgain())
        return activity
    }

    @Test
    fun afterADenialApplyOpensTheAppSettingsAndGoesOnWhenStorageIsGrantedThere() {
        val activity = deniedOnce()
        assertEquals(R.id.tv_header, activity.binding.headerText.id)
        activity.binding.primaryButton.performClick()
        // Once never-ask-again is stored, Apply opens the overlay and then the app details
        // settings instead of asking again.
        assertEquals("DialogPermissionsRequestActivity", Screens.nextName())
        val settings = Screens.next()!!
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)

        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        // The result code is not what matters; storage being granted by the time the result
        // arrives is what lets the screen go on to analysis.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null)
        Screens.idle()
        assertEquals("AnalysisActivity", Screens.nextName())
    }

    @Test
    fun afterADenialApplyGoesOnWhenStorageWasGrantedMeanwhile() {
        val activity = deniedOnce()
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        // If storage is already granted, Apply goes straight on without opening the settings.
        activity.binding.primaryButton.performClick()
        Screens.idle()
        assertEquals("AnalysisActivity", Screens.nextName())
    }

    @Test
    fun skipStoresTheSkipAndReachesAnalysis() {
        val activity = open()
        activity.binding.secondaryButton.performClick()
        Screens.idle()
        // Skip writes the skip to the permissions repository, which Main reads when a card is
        // tapped.
        assertTrue(appComponent.permissionsRepositoryProvider.get().isPermissionsRequestSkipped())
        assertEquals("AnalysisActivity", Screens.nextName())
    }

    @Test
    fun backGoesToMain() {
        val activity = open()
        activity.onBackPressed()
        Screens.idle(1.0)
        val main = Screens.next()!!
        // Back opens Main with its params extra.
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertNotNull(main.getParcelableExtra<MainScreen.MainScreenParams>("EXTRA_KEY_PARAMS"))
    }
}
