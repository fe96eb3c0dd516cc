/*
 * Shows a full-width, bottom-anchored dialog-style screen that finishes when the close icon is
 * tapped or after three uninterrupted seconds in the foreground. onCreate lets content draw behind
 * a transparent status bar and pins the window to the bottom at wrap-content height. onResume
 * starts a countdown timer that onPause cancels.
 */
package com.pelvivio.cleaner.presentation.feature.dialogpermissionrequest

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import app.ui.binding.BasePermissionsRequestBinding
import app.ui.base.BaseBindingActivity
import com.pelvivio.cleaner.R
import app.util.onClick

class DialogPermissionsRequestActivity : BaseBindingActivity<BasePermissionsRequestBinding>() {

    override fun getLayoutId() = R.layout.dialog_permissions_request

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Translucent status is cleared first; otherwise the statusBarColor set below would not
        // take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        window.setGravity(Gravity.BOTTOM)
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        binding.closeIconView.onClick { finish() }
    }

    /**
     * Holds the timer from the latest onResume so onPause can cancel it; it stays null until the
     * first resume.
     */
    private var closeTimer: CountDownTimer? = null

    /**
     * Each resume starts a new timer, so coming back to the screen restarts the three seconds; a
     * pause cancels the running one.
     */
    override fun onResume() {
        super.onResume()
        // Closes the dialog automatically after three seconds
        closeTimer = object : CountDownTimer(3000, 1000) {
            override fun onFinish() {
                finish()
            }

            override fun onTick(millisUntilFinished: Long) {

            }
        }.start()
    }

    override fun onPause() {
        super.onPause()
        closeTimer?.cancel()
    }

}
