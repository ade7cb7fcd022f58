/*
 * Builds and shows a confirmation dialog each time the logout control for one user is clicked.
 */
package unnamed

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.privivio.infantcare.R
import com.privivio.infantcare.ui.accounts.AccountsActivity
import com.privivio.poop.data.model.User

/**
 * Asks for confirmation first. Only the positive button passes this activity and user to
 * RemoveUserListener; cancel goes to NoOpDialogClickListener and removes nothing.
 */
class LogoutClickListener(private val activity: AccountsActivity, private val user: User): View.OnClickListener {
    override fun onClick(view: View?) {
        // Built fresh on every click; its strings come from the activity's resources, so they
        // follow that activity's locale.
        val builder = AlertDialog.Builder(this.activity)
        builder.setTitle(this.activity.getString(R.string.warning))
        builder.setMessage(this.activity.getString(R.string.are_you_sure_you_want_to_log_out_this_user))
        builder.setPositiveButton(this.activity.getString(android.R.string.yes), RemoveUserListener(this.activity, this.user))
        builder.setNegativeButton(this.activity.getString(android.R.string.cancel), NoOpDialogClickListener)

        val dialog = builder.create()
        // show() returns at once; the removal happens later, and only from the positive button's
        // listener.
        dialog.show()
    }
}
