/*
 * Shows a short toast for a failed resource. While online it shows the resource's message, or
 * "Unknown Error" when that is null. Otherwise it shows the no-internet string.
 */
package unnamed

import android.widget.Toast
import com.privivio.infantcare.R
import com.privivio.poop.commons.vo.Resource

internal class ErrorToastHandler(
  private val fragment: TableFragment,
  private val resource: Resource<*>
) : (Boolean) -> Unit {
  override fun invoke(isOnline: Boolean) {
    // No toast is shown when the fragment has no context.
    fragment.context?.let { context ->
      if (isOnline) {
        Toast.makeText(context, resource.message ?: "Unknown Error", Toast.LENGTH_SHORT).show()
      } else {
        Toast.makeText(context, R.string.no_internet, Toast.LENGTH_SHORT).show()
      }
    }
  }
}
