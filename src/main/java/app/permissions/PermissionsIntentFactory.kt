/*
 * Builds the intent that opens PermissionsActivity, storing the given TaskModelUI in its extras
 * under "EXTRA_KEY_PARAM" so the permissions screen receives that task value.
 */
package app.permissions

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import app.navigation.ScreenIntentFactory
import com.pelvivio.cleaner.presentation.feature.permissions.PermissionsActivity
import com.pelvivio.cleaner.presentation.model.TaskModelUI

class PermissionsIntentFactory(val taskModel: TaskModelUI) : ScreenIntentFactory() {

    override fun createIntent(ctx: Context): Intent {
        val intent = Intent(ctx, PermissionsActivity::class.java)
        intent.putExtras(bundleOf("EXTRA_KEY_PARAM" to taskModel))
        return intent
    }

}
