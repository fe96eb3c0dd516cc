/*
 * Shows a promotional screen for the PiarModelUi passed in the launch intent. The close button
 * goes back, and the more button opens the subscription screen for that model and finishes.
 */
package com.pelvivio.cleaner.presentation.feature.piar

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.di.AppComponent
import app.di.component.ComponentHolder
import app.ui.binding.AbstractPiarBinding
import app.subscription.screen.SubscriptionScreen
import app.navigation.ScreenRouter
import com.pelvivio.cleaner.R
import com.pelvivio.cleaner.presentation.model.PiarModelUi
import app.util.appComponent
import app.util.getExtraParam
import javax.inject.Inject

class PiarActivity : AppCompatActivity() {
    @Inject
    lateinit var piarModelUi: PiarModelUi

    @Inject
    lateinit var router: ScreenRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fields are marked for injection but filled by hand here. The model is written into
        // the component's holder and read back, so the holder must be set before piarModelUi is
        // used, and the cast fails if piarMarker is another holder type.
        getExtraParam<PiarModelUi>("EXTRA_KEY_PARAM")
            .apply {
                val holder = (application as ComponentHolder).getComponent().piarMarker as AppComponent.ScreenFactory.PiarModelHolder
                holder.piarModel = this
                piarModelUi = holder.piarModel
                router = appComponent.screenRouter
            }
        val binding = DataBindingUtil.setContentView<AbstractPiarBinding>(this, R.layout.activity_piar)
        binding.model = piarModelUi
        binding.closeButton.setOnClickListener { onBackPressed() }
        binding.moreButton.setOnClickListener {
            router.navigateTo(SubscriptionScreen(piarModelUi))
            // finish() takes this activity off the back stack once the subscription screen has
            // been requested.
            finish()
        }
    }
}
