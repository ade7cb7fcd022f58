/*
 * Logs all accounts out and restarts the process: disables the restart button, shows a toast,
 * clears stored users and token, then relaunches into login after two seconds.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import com.jakewharton.processphoenix.ProcessPhoenix
import com.privivio.infantcare.R
import com.privivio.infantcare.ui.login.LoginActivity
import com.privivio.poop.data.preferences.PoopPreferences
import java.util.concurrent.TimeUnit

class RestartAppClickListener(private val root: ViewGroup,
                              private val context: Context,
                              private val preferences: PoopPreferences) : View.OnClickListener {
    override fun onClick(view: View?) {
        val buttonRestart: Button = root.findViewById(R.id.buttonRestart)
        // Disabling the button stops repeated taps from queuing more restarts during the delay.
        buttonRestart.isEnabled = false
        Toast.makeText(context, "Restarting app!", Toast.LENGTH_SHORT).show()
        preferences.users = arrayListOf()
        preferences.selectedToken = null
        // The two-second delay lets the toast appear before the process restarts.
        Handler().postDelayed({
            ProcessPhoenix.triggerRebirth(context, LoginActivity.createIntent(context, null))
        }, TimeUnit.SECONDS.toMillis(2))
    }
}
