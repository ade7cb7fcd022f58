/*
 * Shows User rows in the drawer with each user's profile image and name. The row equal to the
 * preferences' selectedUser is marked selected. updateItems replaces the whole list at once.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.privivio.infantcare.R
import com.privivio.infantcare.ui.drawer.DrawerFragment
import com.privivio.poop.data.model.School
import com.privivio.poop.data.model.User

/**
 * The accounts of the school chosen in the drawer, the selected account first.
 */
class DrawerAdapter(private val fragment: DrawerFragment, private val context: Context) : SelectableAdapter<User>() {
    var selectedSchool: School? = null

    fun updateItems(users: MutableList<User>) {
        items = users
    }

    override fun createItemView(parent: ViewGroup, viewType: Int): View =
        LayoutInflater.from(context).inflate(R.layout.item_drawer_user, parent, false)

    override fun bindView(view: View, position: Int) {
        val user = items[position]
        view.findViewById<ImageView>(R.id.imageViewTeacherProfileImage).loadImage(user.profileImage)
        view.findViewById<TextView>(R.id.textViewTeacherName).text = user.name
        // Set on every bind, including to false, because a recycled view keeps the selected state
        // of the row it showed before.
        view.isSelected = user == fragment.poopPreferences.selectedUser
    }
}
