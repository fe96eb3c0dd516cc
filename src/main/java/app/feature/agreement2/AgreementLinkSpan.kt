/*
 * Makes a span of text act as a link: tapping it opens the URL in an external viewer, started for
 * a result under the given request code, and the span is drawn underlined in the base black
 * colour.
 */
package app.feature.agreement2

import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.pelvivio.cleaner.R
import com.pelvivio.cleaner.presentation.feature.agreement.AgreementActivity

class AgreementLinkSpan(
        private val activity: AgreementActivity,
        private val url: String,
        private val requestCode: Int,
        private val callback: () -> Unit
) : ClickableSpan() {
    override fun onClick(widget: View) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        activity.startActivityForResult(intent, requestCode)
        // Runs right after the viewer is launched, not when its result comes back.
        callback.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ContextCompat.getColor(activity.applicationContext, R.color.base_black)
        ds.isUnderlineText = true
    }
}
