/*
 * Pops the current destination off the back stack on tap, and nothing entered in the form is saved
 * here.
 */
package unnamed

import android.view.View
import androidx.navigation.findNavController

/**
 * Discards the form and leaves the screen.
 */
class DeleteClickListener(private val owner: CreateActivityAdapter.DeleteProvider) : View.OnClickListener {
    override fun onClick(view: View) {
        view.findNavController().navigateUp()
    }
}
