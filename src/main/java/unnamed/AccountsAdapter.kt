/*
 * Binds User items into RecyclerView rows for AccountsActivity. SelectableAdapter calls
 * createItemView to build each row and bindView to fill it. bindView sets the photo and name,
 * shows the remove button only while removable is true, and shows the add-user section only on the
 * last row. The remove button's listener is built from the activity and that row's user, and the
 * add-user listener from the activity alone.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.privivio.infantcare.R
import com.privivio.infantcare.ui.accounts.AccountsActivity
import com.privivio.poop.data.model.User
import de.hdodenhof.circleimageview.CircleImageView

class AccountsAdapter(activity: AccountsActivity) : SelectableAdapter<User>() {
  var removable = false

  val activity = activity

  /**
   * viewType is not used, so every row gets the same freshly inflated AccountItemView.
   */
  override fun createItemView(parent: ViewGroup, viewType: Int) = AccountItemView(activity)

  override fun bindView(view: View, position: Int) {
    if (view is AccountItemView) {
      val user = items[position]
      // With three users, only position 2 shows the add-user section. With one user, that single
      // row shows both.
      val isFooter = position == items.size - 1

      view.findViewById<CircleImageView>(R.id.imageViewTeacherProfileImage).loadImage(
        user.profileImage)
      view.findViewById<TextView>(R.id.textViewTeacherName).text = user.name
      // removable is read only during binding, so changing it affects only rows bound afterwards.
      view.findViewById<Button>(R.id.buttonRemove).visibility = if (removable) View.VISIBLE else View.GONE
      view.findViewById<Button>(R.id.buttonRemove).setOnClickListener(
        LogoutClickListener(activity, user))

      view.findViewById<LinearLayout>(R.id.linearLayoutAddUser).visibility =
        if (isFooter) View.VISIBLE else View.GONE
      view.findViewById<Button>(R.id.buttonAddUser).setOnClickListener(
        LoginNavigationClickListener(activity))
    }
  }

  /**
   * Inflates item_accounts into itself and sets full-width, content-height RecyclerView layout
   * params.
   */
  class AccountItemView(context: Context) : RelativeLayout(context) {
    init {
      LayoutInflater.from(context).inflate(R.layout.item_accounts, this, true)
      layoutParams = RecyclerView.LayoutParams(
        RelativeLayout.LayoutParams.MATCH_PARENT,
        RelativeLayout.LayoutParams.WRAP_CONTENT
      )
    }
  }
}
