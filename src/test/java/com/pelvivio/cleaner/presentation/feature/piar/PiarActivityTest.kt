/*
 * Checks the offer screen for the AUTO model: it shows that model's title, and More closes it and
 * opens the subscription screen with the same model. The binding is taken from the first child of
 * the content view through DataBindingUtil, because the layout is bound with data binding.
 */
package com.pelvivio.cleaner.presentation.feature.piar

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.bradetia.PiarIntentFactory
import app.ui.binding.PiarBinding
import com.pelvivio.cleaner.R
import com.pelvivio.cleaner.Screens
import com.pelvivio.cleaner.presentation.feature.subscription.SubscriptionActivity
import com.pelvivio.cleaner.presentation.model.PiarModelUi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PiarActivityTest {

    @Test
    fun promoShowsItsTitleAndMoreOpensTheSubscriptionWithTheSameModel() {
        val context = RuntimeEnvironment.getApplication()
        val promo = Screens.start<PiarActivity>(PiarIntentFactory(PiarModelUi.AUTO).createIntent(context))
        Screens.idle()
        // The non-null assertion fails the test if the content's first child has no data binding
        // attached.
        val binding = DataBindingUtil.getBinding<PiarBinding>(promo.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        assertEquals(context.getString(R.string.ads_auto), binding.titleText.text.toString())

        binding.moreButton.performClick()
        // More finishes the offer screen as well as opening the subscription.
        assertTrue(promo.isFinishing)
        val subscription = Screens.startNext<SubscriptionActivity>()
        // The model passes through unchanged, so the subscription screen shows the offer the user
        // came from.
        assertEquals(PiarModelUi.AUTO, subscription.piarModelUi)
    }
}
