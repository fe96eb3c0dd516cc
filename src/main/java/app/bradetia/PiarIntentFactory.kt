/*
 * Builds the launch intent for PiarActivity, packing the given PiarModelUi into its extras under
 * the "EXTRA_KEY_PARAM" key so the opened screen receives that model.
 */
package app.bradetia

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import app.navigation.ScreenIntentFactory
import com.pelvivio.cleaner.presentation.feature.piar.PiarActivity
import com.pelvivio.cleaner.presentation.model.PiarModelUi

class PiarIntentFactory(val piarModel: PiarModelUi) : ScreenIntentFactory() {

    override fun createIntent(ctx: Context): Intent {
        val intent = Intent(ctx, PiarActivity::class.java)
        intent.putExtras(bundleOf("EXTRA_KEY_PARAM" to piarModel))
        return intent
    }

}
