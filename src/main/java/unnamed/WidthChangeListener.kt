package unnamed

import android.view.View
import android.view.ViewTreeObserver

internal class WidthChangeListener(
    private val view: View,
    private val callback: (View) -> Unit,
) : ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Null until the callback first fires. It then holds the width last passed to the callback.
     */
    private var lastWidth: Int? = null

    override fun onGlobalLayout() {
        // no width change after listener registered - just remove
        lastWidth?.let {
            // Once a layout pass reports the width already seen, the listener unregisters itself
            // and stops.
            if (it == view.measuredWidth) {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                return
            }
        }

        // no measured area - wait for new layout pass
        if (view.measuredWidth > 0 && view.measuredHeight > 0 &&
            (lastWidth == null || lastWidth!! != view.measuredWidth)) {
            lastWidth = view.measuredWidth
            callback(view)
        }
    }
}
