/*
 * Marks an end-time option as chosen by giving the text view the grey-bordered primary drawable
 * and the primary color, both resolved from the host's context on each call.
 */
package unnamed

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.privivio.infantcare.R

/**
 * Shows an end-time choice as chosen.
 */
class PrimaryTextStyler(private val host: CreateActivityAdapter.EndTimeProvider) {
    fun applyStyle(view: TextView) {
        view.background = host.context.getDrawable(R.drawable.background_rounded_corner_4x_grey_border_primary)
        view.setTextColor(ContextCompat.getColor(host.context, R.color.colorPrimary))
    }
}
