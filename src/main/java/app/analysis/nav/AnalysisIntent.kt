/*
 * Builds an Intent that starts AnalysisActivity and puts the given TaskModelUI into its extras
 * under the key EXTRA_KEY_PARAM, where the receiving screen must look it up by that same string.
 */
package app.analysis.nav

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import app.navigation.ScreenIntentFactory
import com.pelvivio.cleaner.presentation.feature.stepanalysis.AnalysisActivity
import com.pelvivio.cleaner.presentation.model.TaskModelUI

class AnalysisIntent(val taskModel: TaskModelUI): ScreenIntentFactory() {
    override fun createIntent(ctx: Context): Intent {
        return Intent(ctx, AnalysisActivity::class.java).apply {
            putExtras(bundleOf("EXTRA_KEY_PARAM" to taskModel))
        }
    }
}
