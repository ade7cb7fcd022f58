/*
 * Clickable text span that opens the activity detail screen for one activity group when it is
 * tapped.
 */
package unnamed

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.privivio.infantcare.R

class ActivityLinkSpan(
  private val activityGroup: GetActivitiesQuery.Activity,
  ef: Any?,
  builder: SpannableStringBuilder,
  ef1: Any?,
  context: Context,
  private val fragment: Fragment
) : ClickableSpan() {
  override fun onClick(view: View) {
    val id = activityGroup.id
    // The destination gets a list holding only this id under "activity_ids"; a null id makes the
    // click do nothing.
    id?.let {
      fragment.findNavController().navigate(
        R.id.activityDetailFragment,
        bundleOf(Pair("activity_ids", arrayListOf(it)))
      )
    }
  }

  override fun updateDrawState(ds: TextPaint) {
    // Super is not called, so the span also skips the default link colour.
    ds.isUnderlineText = false
  }
}
