/*
 * Opens a single date picker for TableFragment, or refocuses the one already open. The open dialog
 * is remembered through a file-level weak reference, so a second call brings that dialog back
 * instead of stacking another.
 */
package unnamed

import android.app.DatePickerDialog
import androidx.fragment.app.FragmentManager
import java.lang.ref.WeakReference
import java.util.Calendar

/**
 * Which date a picker opens on and sets: ACTIVITY is the table's day.
 */
enum class PickerMode {
    ACTIVITY
}

/**
 * The reference is weak so a dismissed dialog, and the context it holds, can be collected; it
 * stays null until the first picker opens.
 */
private var openPicker: WeakReference<DatePickerDialog>? = null

/**
 * Opens a date picker on the table's day, or brings back the one still open; the picked day is
 * loaded. Nothing happens once the fragment is gone or no longer added to [fragmentManager].
 */
fun launchOrFocusDatePicker(
    fragmentReference: WeakReference<TableFragment>,
    fragmentManager: FragmentManager,
    mode: PickerMode,
    cancelable: Boolean,
    upToToday: Boolean
) {
    val fragment = fragmentReference.get() ?: return
    // The fragment must still be added and attached to the manager the caller passed; otherwise
    // the call returns without showing anything.
    if (fragment.parentFragmentManager != fragmentManager || !fragment.isAdded) return

    // A dialog that is still showing is shown again and the call returns. A dismissed or collected
    // dialog falls through, and a new one is built.
    openPicker?.get()?.takeIf { it.isShowing }?.let {
        it.show()
        return
    }

    // The picker starts on today unless mode is ACTIVITY, which starts it on the view model's
    // date.
    val calendar = Calendar.getInstance().apply { if (mode == PickerMode.ACTIVITY) time = fragment.dateViewModel.date }
    // The callback looks the fragment up again, so a fragment that is gone by then is skipped. The
    // month is zero-based on both sides, so picking the third month gives 2. The hour and minute
    // fields keep the current time of day.
    val dialog = DatePickerDialog(fragment.requireContext(), { _, year, month, dayOfMonth ->
        fragmentReference.get()?.updateDate(Calendar.getInstance().apply { set(year, month, dayOfMonth) }.time)
    }, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
    dialog.setCancelable(cancelable)
    // Setting maxDate to now makes every day after today unselectable.
    if (upToToday) dialog.datePicker.maxDate = System.currentTimeMillis()
    openPicker = WeakReference(dialog)
    dialog.show()
}
