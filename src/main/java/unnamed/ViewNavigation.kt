/*
 * Finds a view's NavController through the Navigation helper.
 */
package unnamed

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation

fun View.findNavController(): NavController = Navigation.findNavController(this)
