package unnamed

import android.widget.Toast
import com.privivio.infantcare.R
import com.privivio.poop.commons.vo.Resource

class ResourceToastAction(val host: ActivitiesFragment, val resource: Resource<*>) : ((Boolean) -> Unit) {
    /**
     * The resource message is shown only when connected, with a fixed fallback text. Offline
     * always shows no_internet.
     */
    override fun invoke(isConnected: Boolean) {
        if (isConnected) {
            Toast.makeText(host.requireContext(), resource.message ?: "Unknown Error", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(host.requireContext(), R.string.no_internet, Toast.LENGTH_SHORT).show()
        }
    }
}
