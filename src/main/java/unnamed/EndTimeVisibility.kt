/*
 * Runs the styler over each choice, in the order given to the constructor, every time update is
 * called.
 */
package unnamed

import android.widget.TextView

/**
 * Shows every end-time choice as not chosen.
 */
class EndTimeVisibility(
    private val styler: RoundedTextStyler,
    private vararg val choices: TextView
) {
    fun update() = choices.forEach { styler(it) }
}
