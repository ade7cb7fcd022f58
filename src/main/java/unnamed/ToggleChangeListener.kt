/*
 * Writes the debug panel's toggle choice to preferences, then enables restart only while the state
 * differs from the start. Group 0 sets forceProd exactly when the prod label is checked, and group
 * 1 sets forceChina exactly when the China label is checked. Each then reads the other group's
 * current check. Switching away and back again disables the button, provided the other group is
 * still at its initial label.
 */
package unnamed

import android.view.ViewGroup
import android.widget.Button
import com.nex3z.togglebuttongroup.SingleSelectToggleGroup
import com.privivio.infantcare.R
import com.privivio.poop.data.preferences.PoopPreferences

/**
 * group 0 picks staging or production, group 1 Singapore or China. Restart is offered once either
 * group differs from the labels checked when the panel was set up.
 */
class ToggleChangeListener(
    private val group: Int,
    private val initialLabel: Int,
    private val otherInitialLabel: Int,
    private val root: ViewGroup,
    private val poopPreferences: PoopPreferences
) : SingleSelectToggleGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(toggleGroup: SingleSelectToggleGroup, checkedId: Int) {
        // Every group value other than 0 is handled as group 1.
        val otherGroupId = if (group == 0) {
            poopPreferences.forceProd = checkedId == R.id.labelToggleProd
            R.id.singleSelectToggleGroupApiCountry
        } else {
            poopPreferences.forceChina = checkedId == R.id.labelToggleCn
            R.id.singleSelectToggleGroupApiConfig
        }
        val otherLabel = root.findViewById<SingleSelectToggleGroup>(otherGroupId).checkedId
        root.findViewById<Button>(R.id.buttonRestart).isEnabled =
            checkedId != initialLabel || otherLabel != otherInitialLabel
    }
}
