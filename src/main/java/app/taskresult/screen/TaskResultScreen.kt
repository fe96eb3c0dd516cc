/*
 * Builds an Intent that starts TaskResultActivity, carrying the given TaskModelUI as its only
 * extra.
 */
package app.taskresult.screen

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import app.navigation.ScreenIntentFactory
import com.pelvivio.cleaner.presentation.feature.steptaskresult.TaskResultActivity
import com.pelvivio.cleaner.presentation.model.TaskModelUI

class TaskResultScreen(val taskModelUI: TaskModelUI) : ScreenIntentFactory() {

    /**
     * Each call creates a new Intent from the caller's Context, and the activity must read the
     * model back under the "EXTRA_KEY_PARAM" literal.
     */
    override fun createIntent(ctx: Context): Intent = Intent(ctx, TaskResultActivity::class.java).apply {
        putExtras(
            bundleOf(
                "EXTRA_KEY_PARAM" to taskModelUI,
            )
        )
    }
}
