/*
 * Drawer click callback that passes the user at the tapped position in the drawer's adapter to the
 * users view model's selectUser.
 */
package unnamed

import android.view.View
import com.privivio.infantcare.ui.drawer.DrawerFragment
import com.privivio.poop.data.model.User

class UserItemClickListener(
    private val fragment: DrawerFragment
) : Function2<View, Int, Unit> {
    /**
     * Selects the user at the clicked position, which must lie within the adapter's items.
     */
    override fun invoke(view: View, position: Int) {
        val it: User = fragment.adapter.items[position]
        fragment.usersViewModel.selectUser(it)
    }
}
