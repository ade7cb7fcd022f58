/*
 * Clickable text span that opens the privacy policy screen, passing showPrivacyPolicy into its
 * intent, and draws the link in the azure color without an underline.
 */
package unnamed

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.privivio.infantcare.R
import com.privivio.infantcare.ui.common.PrivacyPolicyActivity

internal open class PrivacyPolicyLinkSpan(private val textView: TextView, private val showPrivacyPolicy: Boolean = true) : ClickableSpan() {

    override fun onClick(widget: View) {
        textView.context.apply {
            startActivity(PrivacyPolicyActivity.newIntent(this, showPrivacyPolicy))
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // The superclass applies link color and underline first; the next lines then override
        // both.
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = ContextCompat.getColor(textView.context, R.color.azure)
    }
}
