/*
 * Shows a short toast for a resource. When connectivity is reported, the toast shows the
 * resource's message, with a fixed fallback text if the message is null; otherwise it shows the
 * no-internet string.
 */
package unnamed

import android.widget.Toast
import com.privivio.infantcare.R
import com.privivio.poop.commons.vo.Resource
import kotlin.jvm.internal.Lambda

class ShowToastOnResult(val fragment: PoopTimelineFragment, val resource: Resource<*>): Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(isConnected: Boolean) {
        if (isConnected) {
            // context is null once the fragment has no host, and in that case no toast is shown.
            fragment.context?.also {
                Toast.makeText(it, resource.message ?: "Unknown Error", Toast.LENGTH_SHORT).show()
            }
        } else {
            fragment.context?.also {
                Toast.makeText(it, fragment.getString(R.string.no_internet), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
