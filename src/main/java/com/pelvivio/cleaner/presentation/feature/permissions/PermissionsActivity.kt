/*
 * Asks the user for storage and usage-access permissions before a task runs, or lets them skip
 * that step. The primary button requests storage through a runtime dialog; once the user is marked
 * never-ask-again, it sends them to system settings instead. Those settings screens return through
 * onActivityResult with code 777 for app details and 111 for usage access, and once both checks
 * pass, onPermissionsGranted hands control to the presenter. The presenter is lateinit and is
 * built in injectComponent from the task in the intent extras, so it must exist before
 * onPostCreate attaches the view and wires the buttons.
 */
package com.pelvivio.cleaner.presentation.feature.permissions

import android.Manifest
import android.app.AppOpsManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.provider.Settings
import androidx.core.os.bundleOf
import app.ui.binding.HeaderBinding
import app.di.AppComponent
import app.di.component.FeatureComponent
import app.feature.permission.impl.PermissionFlowImpl
import app.ads.AdManager
import app.ui.base.BaseBindingActivity
import app.ui.base.callback.MessageView
import app.permissions.PermissionsErrorConsumer
import app.permissions.PermissionsResultConsumer
import app.permissions.presenter.DeviceStateErrorConsumer
import app.permissions.presenter.MainScreenConsumer
import app.permissions.presenter.PermissionsStatusErrorConsumer
import app.permissions.presenter.SkipInfoConsumer
import com.pelvivio.cleaner.R
import com.pelvivio.cleaner.presentation.feature.dialogpermissionrequest.DialogPermissionsRequestActivity
import com.pelvivio.cleaner.presentation.feature.permissions.mvp.PermissionsPresenter
import com.pelvivio.cleaner.presentation.model.TaskModelUI
import com.tbruyelle.rxpermissions2.RxPermissions
import dagger.internal.Preconditions
import app.util.appComponent
import app.util.applySchedulers
import app.util.getExtraParam
import app.util.onClick
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction

class PermissionsActivity : BaseBindingActivity<HeaderBinding>(),
    MessageView {

    override fun getLayoutId(): Int = R.layout.activity_permissions

    /**
     * Assigned only in injectComponent; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: PermissionsPresenter

    /**
     * Holds only the runtime storage request, and is disposed in onDestroy after the presenter
     * detaches.
     */
    val compositeDisposable = CompositeDisposable()

    /**
     * Invoked from the result handler and the never-ask-again path once storage and usage access
     * both check as granted.
     */
    var onPermissionsGranted: () -> Unit = {
        presenter.checkPermissions()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Back from the usage access settings
            111 -> {
                // isAction is false here, so a still-missing permission does not reopen a settings
                // screen; the user simply stays on this screen.
                if (checkStoragePermission(this, false) && checkUsageStatsPermission(this, false)) {
                    onPermissionsGranted()
                }
            }
            // Back from the application details settings
            777 -> {
                // Storage is granted, so move to usage access, which opens its settings if
                // missing (that result comes back as 111); if it is granted too, move on.
                if (checkStoragePermission(this, false)) {
                    if (checkUsageStatsPermission(this, true)) onPermissionsGranted()
                } else {
                    // Storage is still denied after the details page, so this flag makes the next
                    // primary-button click take the settings path instead of the runtime dialog.
                    presenter.interactor.setNeverAskAgain()
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onBackPressed() {
        // super is not called, so the default back handling does not run. Instead the device state
        // is observed and passed to MainScreenConsumer, with errors going to
        // DeviceStateErrorConsumer.
        with(presenter) {
            presenter.interactor
                .observeDeviceState()
                .applySchedulers()
                .subscribe(MainScreenConsumer(presenter), DeviceStateErrorConsumer(presenter))
                .addToPresenter()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AdManager.initInterstitial(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
        compositeDisposable.dispose()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        presenter.attachView(this)
        binding.primaryButton.onClick {
            presenter.interactor.apply {
                // A user marked never-ask-again goes through the storage check, which opens app
                // details settings when storage is missing; with storage granted it goes on to
                // usage access.
                if (isNeverAskAgain()) {
                    // && short-circuits: if storage is missing, app details open and the usage
                    // check does not run here; it runs later when result 777 comes back.
                    if (checkStoragePermission(this@PermissionsActivity, true) &&
                        checkUsageStatsPermission(this@PermissionsActivity, true)
                    ) onPermissionsGranted()
                } else {
                    // The subscription is kept in compositeDisposable so onDestroy can dispose it
                    // if the dialog result arrives after the activity is gone.
                    compositeDisposable.add(
                        RxPermissions(this@PermissionsActivity)
                            .request(
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            )
                            .subscribe(
                                PermissionsResultConsumer(this@PermissionsActivity),
                                PermissionsErrorConsumer(this@PermissionsActivity)
                            )
                    )
                }
            }
        }
        binding.secondaryButton.onClick {
            presenter.apply {
                    // Both writes run in parallel. The pair (skipped, stepState) reaches
                    // SkipInfoConsumer only when both succeed; otherwise
                    // PermissionsStatusErrorConsumer gets the first error.
                    Single.zip(
                        interactor
                            .setSkippedWithResponse(true),
                        interactor
                            .setPermissionStepDone(),
                        BiFunction { isSkipped: Boolean, stepState: Boolean ->
                            return@BiFunction isSkipped to stepState
                        }
                    )
                        .applySchedulers()
                        .subscribe(
                            SkipInfoConsumer(presenter),
                            PermissionsStatusErrorConsumer(presenter)
                        )
                        .addToPresenter()
            }
        }
    }

    override fun injectComponent(
        component: FeatureComponent
    ) {
        // The task travels in the intent extras under EXTRA_KEY_PARAM. It is put on the holder
        // before the null check, and checkBuilderRequirement throws IllegalStateException when it
        // is missing.
        val task = getExtraParam<TaskModelUI>("EXTRA_KEY_PARAM")
        // The cast throws ClassCastException if the navigation object is of another type.
        val holder = component.permissionsNavigation as AppComponent.ScreenFactory.PermissionsHolder
        holder.taskModel = task
        Preconditions.checkBuilderRequirement(task, TaskModelUI::class.java)
        with(appComponent) {
            presenter = PermissionsPresenter(
                PermissionFlowImpl(
                    appComponent.permissionsRepositoryProvider.get(),
                    appComponent.createTaskEngine(),
                    appComponent.preferenceRepositoryProvider.get()
                ), holder.taskModel
            ).apply {
                // The presenter gets the app-wide screen router right after construction.
                router = appComponent.screenRouter
            }
        }
    }

    fun checkStoragePermission(
        context: Context,
        isAction: Boolean
    ): Boolean {
        val permissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // Before API 23 these permissions are granted at install, so the check passes without
        // touching the stored flags.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true
        }
        var hasDefaultPermission = false
        // Either permission is enough: with READ granted and WRITE denied, the loop still yields
        // true.
        for (i in permissions.indices) {
            if (context.checkSelfPermission(permissions[i]) == PackageManager.PERMISSION_GRANTED) {
                hasDefaultPermission = true
            }
        }
        with(presenter) {
            // Only when neither is granted and the caller asked for action: app details open for
            // result 777, and a dialog activity is started on top of them.
            if (!hasDefaultPermission && isAction) {
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // The package URI points the details page at this app.
                intent.data = Uri.fromParts("package", packageName, null)
                startActivityForResult(intent, 777)
                val dialogIntent = Intent(this@PermissionsActivity, DialogPermissionsRequestActivity::class.java)
                dialogIntent.putExtras(bundleOf("PARAM_TITLE" to "title"))
                startActivity(dialogIntent)
            }
            interactor.clearNeverAskAgain()
            interactor.setReadWriteAllowed()
        }
        return hasDefaultPermission
    }

    fun checkUsageStatsPermission(
        context: Context,
        isAction: Boolean
    ): Boolean {
        // Below API 26 usage access counts as granted, but the usage-stats flag is still stored.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            presenter.setUsageStatsAllowed()
            return true
        }
        // The app-ops mode is read without throwing, and MODE_ALLOWED means granted.
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val mode = appOps.checkOpNoThrow(
            AppOpsManager.OPSTR_GET_USAGE_STATS,
            Process.myUid(),
            context.packageName
        )
        var hasPermission = mode == AppOpsManager.MODE_ALLOWED
        // MODE_DEFAULT defers to the manifest permission check; any other mode, such as
        // MODE_IGNORED, counts as not granted.
        if (mode == AppOpsManager.MODE_DEFAULT) {
            hasPermission =
                context.checkCallingOrSelfPermission(Manifest.permission.PACKAGE_USAGE_STATS) == PackageManager.PERMISSION_GRANTED
        }
        if (!hasPermission && isAction) {
            try {
                // First try the usage-access screen with this package as data. If no activity
                // handles that, the catch opens the plain usage-access screen; both return with
                // code 111.
                val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
                intent.flags = 0
                intent.data = Uri.parse("package:$packageName")
                startActivityForResult(intent, 111)
            } catch (e: ActivityNotFoundException) {
                val openSettingsIntent =
                    Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
                startActivityForResult(openSettingsIntent, 111)
            }
            // As with storage, a dialog activity is started alongside the settings screen.
            val dialogIntent = Intent(this, DialogPermissionsRequestActivity::class.java)
            dialogIntent.putExtras(bundleOf("PARAM_TITLE" to "title"))
            startActivity(dialogIntent)
        }
        // The usage-stats flag is stored on every call, granted or not.
        presenter.setUsageStatsAllowed()
        return hasPermission
    }
}
