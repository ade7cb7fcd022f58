/*
 * Kills the current process and starts a new one that opens InitActivity, using the login screen
 * as the context for the restart.
 */
package unnamed

import android.content.Intent
import com.jakewharton.processphoenix.ProcessPhoenix
import com.privivio.infantcare.ui.init.InitActivity
import com.privivio.infantcare.ui.login.LoginActivity

/**
 * Restarts the process into the launcher screen, which logs the stored account in again with the
 * new region's client.
 */
class RestartAppRunnable(private val activity: LoginActivity) : Runnable {
    override fun run() {
        // triggerRebirth ends this process, so no code placed after this call would run.
        ProcessPhoenix.triggerRebirth(activity, Intent(activity, InitActivity::class.java))
    }
}
