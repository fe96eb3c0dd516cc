/*
 * Tests the status item layout through data binding: bound with a rate, its subtitle shows the
 * number and its value text shows the level string for that rate.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.pelvivio.cleaner.R
import com.pelvivio.cleaner.presentation.model.DeviceStatusUiModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StatusBindingTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun bound(rate: Int): StatusBinding {
        // A parent is given with attach set to false, so layout params are resolved without adding
        // the view to it.
        val binding = DataBindingUtil.inflate<StatusBinding>(
            LayoutInflater.from(context), R.layout.item_system_status, FrameLayout(context), false
        )
        binding.setStatus(DeviceStatusUiModel(listOf(), rate))
        // Applies the binding now instead of waiting for the next frame.
        binding.executePendingBindings()
        return binding
    }

    @Test
    fun inflatedThroughDataBindingUtilShowsTheBoundRate() {
        val binding = bound(95)
        assertEquals("95", binding.subtitleText.text.toString())
        assertEquals(context.getString(R.string.main_screen_rate_perfect), binding.valueText.text.toString())
    }

    @Test
    fun rateLevelsFollowTheirBounds() {
        // Rates at the level edges: 71 is high but 70 is medium, so the high level starts above
        // 70; 90 is already perfect.
        mapOf(
            90 to R.string.main_screen_rate_perfect, 71 to R.string.main_screen_rate_high,
            70 to R.string.main_screen_rate_medium, 40 to R.string.main_screen_rate_low,
            20 to R.string.main_screen_rate_critical
        ).forEach { (rate, title) ->
            assertEquals("rate $rate", context.getString(title), bound(rate).valueText.text.toString())
        }
    }
}
