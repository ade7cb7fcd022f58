/*
 * A click handler, usable as a (View) -> Unit listener, that ignores which view was clicked and
 * starts BackdoorActivity from the given DrawerFragment's context.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.privivio.infantcare.ui.drawer.DrawerFragment
import com.privivio.infantcare.ui.settings.backdoor.BackdoorActivity

class BackdoorClickListener(private val fragment: DrawerFragment) : (View) -> Unit {
    override fun invoke(unused: View) {
        fragment.startActivity(
            Intent(
                fragment.requireContext(),
                BackdoorActivity::class.java
            )
        )
    }
}
