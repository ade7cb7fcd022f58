/*
 * Click listener that passes SelectedDate.DEFAULT to the owning adapter's fragment through
 * setDate.
 */
package unnamed

import android.view.View

class StudentDetailClickListener(val owner: StudentDetailAdapter.DatePickerViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.adapter.fragment.setDate(SelectedDate.DEFAULT)
    }
}
