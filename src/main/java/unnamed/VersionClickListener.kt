/*
 * Flips each direct child of root except the version text between VISIBLE and GONE. A child that
 * is INVISIBLE becomes VISIBLE, and nested views keep their own state.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.privivio.infantcare.R

/**
 * Tapping the version shows or hides the rest of the debug panel.
 */
class VersionClickListener(private val root: ViewGroup) : View.OnClickListener {
    override fun onClick(view: View) {
        for (index in 0 until root.childCount) {
            val child = root.getChildAt(index)
            if (child.id != R.id.textViewDebugInfoVersionName) {
                child.visibility = if (child.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
        }
    }
}
