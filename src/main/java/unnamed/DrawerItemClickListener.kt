/*
 * Handles taps on the first two drawer entries by index: each closes the drawer from the start
 * edge, then opens either the accounts screen for a result or the settings screen.
 */
package unnamed

import android.content.Intent
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.privivio.infantcare.R
import com.privivio.infantcare.ui.accounts.AccountsActivity
import com.privivio.infantcare.ui.drawer.DrawerFragment
import com.privivio.infantcare.ui.main.MainActivity
import com.privivio.infantcare.ui.settings.SettingsActivity

class DrawerItemClickListener(
  val which: Int,
  val fragment: Any
) : View.OnClickListener {
  override fun onClick(v: View?) {
    when (which) {
      0 -> {
        // fragment is typed Any, so it must be a DrawerFragment hosted by MainActivity; otherwise
        // the casts throw ClassCastException.
        val mainActivity = (fragment as DrawerFragment).activity as MainActivity
        val drawerLayout: DrawerLayout? = mainActivity.findViewById(R.id.drawerLayout)
        // The ?. skips closing when no drawerLayout view is found; the next screen still opens.
        drawerLayout?.closeDrawer(GravityCompat.START)
        // Request code 9: result from the accounts screen
        mainActivity.startActivityForResult(
            Intent(mainActivity, AccountsActivity::class.java),
            9
        )
      }
      1 -> {
        val mainActivity = (fragment as DrawerFragment).activity as MainActivity
        val drawerLayout: DrawerLayout? = mainActivity.findViewById(R.id.drawerLayout)
        drawerLayout?.closeDrawer(GravityCompat.START)
        mainActivity.startActivity(
            Intent(mainActivity, SettingsActivity::class.java)
        )
      }
      else -> throw NullPointerException()
    }
  }
}
