package unnamed

import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.skydoves.powerspinner.PowerSpinnerView

/**
 * PowerSpinnerView's show(): the spinner whose popup PopupPositionUpdater sizes.
 */
class ShowSpinnerPopupTask(val spinnerView: PowerSpinnerView)

/**
 * The popup window PowerSpinnerView shows its list in; the view keeps it in a private field.
 */
val PowerSpinnerView.spinnerWindow: PopupWindow
    get() = PowerSpinnerView::class.java.getDeclaredField("spinnerWindow")
        .also { it.isAccessible = true }
        .get(this) as PopupWindow

/**
 * The list inside the popup, which PowerSpinner 1.1.9 gives through getSpinnerRecyclerView().
 */
val PowerSpinnerView.spinnerRecyclerView: RecyclerView
    get() = getSpinnerRecyclerView()
