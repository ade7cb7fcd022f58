package unnamed

import android.os.SystemClock
import android.view.View

class SafeClickListener(
    private var intervalMillis: Int = 1000,
    private val onSafeCLick: (View) -> Unit
) : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        // Drops clicks within intervalMillis of the last accepted one; elapsedRealtime ignores
        // wall-clock changes.
        if (SystemClock.elapsedRealtime() - lastClickTime < intervalMillis) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }
}

/**
 * Sets a click action that ignores further taps within a second of the last one.
 */
fun View.onClick(action: (View) -> Unit) = setOnClickListener(SafeClickListener(onSafeCLick = action))

fun View.disableClickAfterDebounce(action: (View) -> Unit) = onClick(action)
