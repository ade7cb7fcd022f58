/*
 * On click, reselects the settings activity's current language, sets the flag to ignore spinner
 * selection, then calls restart on the host's dialog.
 */
package unnamed

import android.content.DialogInterface
import com.privivio.infantcare.ui.settings.SettingsActivity

class RestartDialogListener(private val host: RestartDialog) : DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface, position: Int) {
    host.activity.selectCurrentLanguage(false)
    host.activity.ignoreSpinnerSelection = true
    host.dialog.restart()
  }
}
