/*
 * Builds the explicit intent that opens the agreement activity, attaching an empty extras bundle
 * so the screen starts with no arguments.
 */
package app.feature.agreement2

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.pelvivio.cleaner.presentation.feature.agreement.AgreementActivity
import app.navigation.ScreenIntentFactory

class AgreementIntentFactory : ScreenIntentFactory() {
    override fun createIntent(context: Context): Intent {
        return Intent(context, AgreementActivity::class.java)
            .apply {
                putExtras(bundleOf())
            }
    }
}
