/*
 * Logs every update to the users list but reacts only to a failed load, which it shows as a short
 * toast; loading and success are left to the pages.
 */
package unnamed

import android.widget.Toast
import com.privivio.infantcare.R
import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.data.model.User
import com.privivio.poop.ui.main.PoopFragment
import timber.log.Timber

/**
 * The pages read the accounts' schools from the same live data; here a failed load is shown.
 */
class ObserveUsersFunction(private val fragment: PoopFragment) : (Resource<List<User>>?) -> Unit {
    override fun invoke(users: Resource<List<User>>?) {
        Timber.d("observeUsers() called with: users = $users")
        if (users?.status == Status.ERROR) {
            // Falls back to the unknown_error string when the failure has no message. A null
            // resource is logged and shows nothing.
            Toast.makeText(fragment.requireContext(), users.message ?: fragment.getString(R.string.unknown_error), Toast.LENGTH_SHORT).show()
        }
    }
}
