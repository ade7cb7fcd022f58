package unnamed

import android.os.Bundle

/**
 * Forwards each a(key, bundle) call to the given lambda unchanged.
 */
class BundleCallback(
    private val operation: (String, Bundle) -> Unit
) : id {
    override fun a(key: String, bundle: Bundle) = operation(key, bundle)
}
