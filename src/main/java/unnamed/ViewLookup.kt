package unnamed

import android.view.View
import androidx.fragment.app.Fragment

/**
 * The view of that id within the fragment's view; null before the view is made.
 */
fun Fragment.findCachedViewById(id: Int): View? = view?.findViewById(id)
