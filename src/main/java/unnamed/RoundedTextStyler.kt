/*
 * Gives a TextView a grey rounded-corner background and a secondary text colour, both resolved
 * from the host's context. It can be passed wherever a one-argument TextView function is expected.
 */
package unnamed

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.privivio.infantcare.R
import kotlin.jvm.internal.Lambda
import unnamed.CreateActivityAdapter.EndTimeProvider

class RoundedTextStyler(private val host: EndTimeProvider) : Lambda<Unit>(1), Function1<TextView, Unit> {
  override fun invoke(view: TextView) {
    view.background = host.context.getDrawable(R.drawable.background_rounded_corner_2x_grey)
    view.setTextColor(ContextCompat.getColor(host.context, R.color.material_typography_secondary_text_color_dark))
  }
}
