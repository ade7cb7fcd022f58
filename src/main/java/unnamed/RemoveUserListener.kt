/*
 * Dialog click handler that removes the given user from the view model's preferences, reloads the
 * user list, and sets the activity's result to OK.
 */
package unnamed

import android.app.Activity
import android.content.DialogInterface
import com.privivio.infantcare.ui.accounts.AccountsActivity
import com.privivio.poop.data.model.User

class RemoveUserListener(private val activity: AccountsActivity, private val user: User): DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface, position: Int) {
    activity.getUserListViewModel().preferences.removeUser(user)
    activity.getUserListViewModel().loadUsers()
    activity.setResult(Activity.RESULT_OK)
  }
}
