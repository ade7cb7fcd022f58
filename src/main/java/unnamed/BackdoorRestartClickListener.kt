/*
 * Restarts the app from the backdoor screen. A click shows a toast, then kills and relaunches the
 * process at the login screen, so all in-memory state is lost.
 */
package unnamed

import android.content.Intent
import android.view.View
import android.widget.Toast
import com.jakewharton.processphoenix.ProcessPhoenix
import com.privivio.infantcare.ui.login.LoginActivity
import com.privivio.infantcare.ui.settings.backdoor.BackdoorActivity

/**
 * Implemented as Function1 so it can be passed wherever a Kotlin click lambda is expected.
 */
class BackdoorRestartClickListener(private val activity: BackdoorActivity) : Function1<View, Unit> {
    override fun invoke(view: View) {
        Toast.makeText(activity, "Restarting app!", Toast.LENGTH_SHORT).show()

        // Restarts the whole process into LoginActivity, so the toast must be queued before this
        // call.
        ProcessPhoenix.triggerRebirth(activity, Intent(activity, LoginActivity::class.java))
    }
}
