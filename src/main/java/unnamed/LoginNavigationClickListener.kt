/*
 * On click, opens LoginActivity from AccountsActivity, flags the intent as coming from accounts,
 * and waits for a result.
 */
package unnamed

import android.content.Intent
import android.view.View
import androidx.activity.ComponentActivity
import com.privivio.infantcare.ui.accounts.AccountsActivity
import com.privivio.infantcare.ui.login.LoginActivity

class LoginNavigationClickListener(val activity: AccountsActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val context: ComponentActivity = activity
        val intent = Intent(context, LoginActivity::class.java)
        // The boolean extra can be read under this key by the started activity.
        intent.putExtra("is_navigated_from_accounts", true)
        // The result comes back to AccountsActivity's onActivityResult with request code 8.
        context.startActivityForResult(intent, 8)
    }
}
