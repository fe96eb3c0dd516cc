/*
 * Builds an Intent that starts SubscriptionActivity, carrying the given PiarModelUi as its only
 * extra.
 */
package app.subscription.screen

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import app.navigation.ScreenIntentFactory
import com.pelvivio.cleaner.presentation.feature.subscription.SubscriptionActivity
import com.pelvivio.cleaner.presentation.model.PiarModelUi

class SubscriptionScreen(val piarModelUi: PiarModelUi) : ScreenIntentFactory() {

    override fun createIntent(ctx: Context): Intent = Intent(ctx, SubscriptionActivity::class.java).apply {
        // The activity has to read the model back under the same "EXTRA_KEY_PARAM" literal, and
        // bundleOf throws at runtime if the model's type can't be stored in a Bundle.
        putExtras(
            bundleOf(
                "EXTRA_KEY_PARAM" to piarModelUi,
            )
        )
    }
}
