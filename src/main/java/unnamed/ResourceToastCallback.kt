/*
 * Takes an internet-availability flag and shows a short toast: the resource's message when online,
 * otherwise the no-internet string.
 */
package unnamed

import android.widget.Toast
import com.privivio.infantcare.R
import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.ui.activity.ActivityDetailFragment

class ResourceToastCallback(private val fragment: ActivityDetailFragment, private val resource: Resource<*>) :
    Function1<Boolean, Unit> {
    override fun invoke(hasInternet: Boolean) {
        // A detached fragment has no context, so nothing is shown.
        val context = fragment.context ?: return
        if (hasInternet) {
            Toast.makeText(context, "${resource.message}", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(context, R.string.no_internet, Toast.LENGTH_SHORT).show()
        }
    }
}
