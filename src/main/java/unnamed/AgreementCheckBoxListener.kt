/*
 * One shared, stateless listener that can serve any number of views, since all the state lives in
 * each view.
 */
package unnamed

import android.view.View

/**
 * Ticks or unticks the agreement box; its drawable follows the selected state.
 */
object AgreementCheckBoxListener : View.OnClickListener {
    override fun onClick(view: View) {
        view.isSelected = !view.isSelected
    }
}
