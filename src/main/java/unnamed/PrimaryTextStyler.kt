package unnamed

import android.widget.TextView
import com.privivio.infantcare.R

/**
 * Shows an end-time choice as chosen.
 */
class PrimaryTextStyler(private val host: CreateActivityAdapter.EndTimeProvider) {
    fun applyStyle(view: TextView) {
        view.background = host.context.getDrawable(R.drawable.background_rounded_corner_4x_grey_border_primary)
        view.setTextColor(l8.b(host.context, R.color.colorPrimary))
    }
}
