/*
 * Gives a listener a handle for asking the settings screen to reload itself.
 */
package unnamed

import com.privivio.infantcare.ui.settings.SettingsActivity

/**
 * The restart asked for on the settings screen after a language change; RestartDialogListener
 * answers it.
 */
class RestartDialog(val activity: SettingsActivity) {
    /**
     * Returns this wrapper itself, not a separate dialog object.
     */
    val dialog get() = this

    /** Restarts the main screen in the chosen language. */
    fun restart() = activity.reload()
}
