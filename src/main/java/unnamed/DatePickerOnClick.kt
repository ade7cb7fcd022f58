/*
 * On each click, opens a date picker dialog preset to today and passes the chosen date to the
 * fragment's updateDate.
 */
package unnamed

import android.app.DatePickerDialog
import android.view.View
import android.widget.DatePicker
import java.util.Calendar

class DatePickerOnClick(val fragment: TableFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val c = Calendar.getInstance()
        val year = c[Calendar.YEAR]
        // Calendar.MONTH is zero-based, as is the month the dialog takes and reports back, so it
        // passes through without conversion.
        val month = c[Calendar.MONTH]
        val day = c[Calendar.DAY_OF_MONTH]
        DatePickerDialog(fragment.requireActivity(), object : DatePickerDialog.OnDateSetListener {
            override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
                // A fresh Calendar keeps the current time of day, so the Date handed on has the
                // chosen day with the present hours and minutes.
                val date = Calendar.getInstance()
                date.set(year, month, dayOfMonth)
                fragment.updateDate(date.time)
            }
        }, year, month, day).show()
    }
}
