/*
 * Shows a short toast for a resource: its message, with a fallback text, when connected, and
 * otherwise the no-internet string.
 */
package unnamed

import android.widget.Toast
import com.privivio.infantcare.R
import com.privivio.poop.commons.vo.Resource

class ResourceToastAction(val host: ActivitiesFragment, val resource: Resource<*>) : ((Boolean) -> Unit) {
    override fun invoke(isConnected: Boolean) {
        // A fragment without a context shows nothing.
        val context = host.context ?: return
        if (isConnected) {
            Toast.makeText(context, resource.message ?: "Unknown Error", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(context, R.string.no_internet, Toast.LENGTH_SHORT).show()
        }
    }
}
