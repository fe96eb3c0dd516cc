/*
 * Screen target the router uses to open PrepareToFixActivity, passing the task model and the fixed
 * flag to it as Intent extras.
 */
package app.fix.nav

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import app.navigation.ScreenIntentFactory
import com.pelvivio.cleaner.presentation.feature.steppreparetofix.PrepareToFixActivity
import com.pelvivio.cleaner.presentation.model.TaskModelUI

/**
 * Omitting isProblemFixed means the problem counts as fixed.
 */
class PrepareToFixIntent(val taskModel: TaskModelUI, val isProblemFixed: Boolean = true) : ScreenIntentFactory() {
    /**
     * bundleOf accepts taskModel only if TaskModelUI is Parcelable, Serializable or another
     * Bundle-storable type; otherwise it throws IllegalArgumentException.
     */
    override fun createIntent(ctx: Context): Intent {
        return Intent(ctx, PrepareToFixActivity::class.java).apply {
            // Both keys must match what PrepareToFixActivity reads from its extras.
            putExtras(bundleOf("EXTRA_KEY_PARAM" to taskModel, "EXTRA_KEY_IS_PROBLEM_FIXED" to isProblemFixed))
        }
    }
}
