/*
 * Navigates by destination id from the fragment's own NavController, so the tap works only while
 * the fragment sits in a navigation host.
 */
package unnamed

import android.view.View
import androidx.navigation.fragment.findNavController
import com.privivio.infantcare.R
import com.privivio.poop.ui.main.PoopFragment

/**
 * The main screen's add button opens the create screen.
 */
class FabClickListener(private val fragment: PoopFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.findNavController().navigate(R.id.createActivityFragment)
    }
}
