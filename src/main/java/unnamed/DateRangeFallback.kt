/*
 * update always replaces the field's text with an empty string.
 */
package unnamed

import android.widget.EditText

/**
 * Empties the date range field when no range is chosen yet.
 */
class DateRangeFallback(private val dateText: EditText) {
    fun update() = dateText.setText("")
}
