package unnamed

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener

/**
 * Forwards each onFragmentResult(requestKey, result) call to the given lambda unchanged.
 */
class BundleCallback(
    private val operation: (String, Bundle) -> Unit
) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) = operation(requestKey, result)
}
