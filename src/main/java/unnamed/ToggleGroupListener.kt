/*
 * Writes backend choices from the backdoor screen's toggle buttons into PoopPreferences. Only the
 * newly checked button counts; uncheck events return at once. In group 0, staging clears both
 * flags, production clears forcePreProd and then sets forceProd, and pre-production sets only
 * forcePreProd. Group 1 sets forceChina exactly when the China button is checked. An unknown
 * button id or group index writes nothing.
 */
package unnamed

import com.google.android.material.button.MaterialButtonToggleGroup
import com.privivio.infantcare.R
import com.privivio.infantcare.ui.settings.backdoor.BackdoorActivity

/**
 * which 0 picks the backend tier, 1 the region; the choice takes effect after the restart.
 */
class ToggleGroupListener(
    private val which: Int,
    private val activity: BackdoorActivity
) : MaterialButtonToggleGroup.OnButtonCheckedListener {
    override fun onButtonChecked(group: MaterialButtonToggleGroup, checkedId: Int, isChecked: Boolean) {
        if (!isChecked) {
            return
        }
        val poopPreferences = activity.poopPreferences
        when (which) {
            0 -> when (checkedId) {
                R.id.buttonStaging -> {
                    // forcePreProd also writes forceProd, so forceProd is written after it.
                    poopPreferences.forcePreProd = false
                    poopPreferences.forceProd = false
                }
                R.id.buttonProduction -> {
                    poopPreferences.forcePreProd = false
                    poopPreferences.forceProd = true
                }
                R.id.buttonPreProduction -> poopPreferences.forcePreProd = true
            }
            1 -> poopPreferences.forceChina = checkedId == R.id.buttonChina
        }
    }
}
