/*
 * Resizes the spinner's popup window. Int.MIN_VALUE marks an unset width or height, and the code
 * then falls back to the spinner view's own width or the recycler view's current height.
 */
package unnamed

class PopupPositionUpdater(val spinner: ShowSpinnerPopupTask) :
    Runnable {
    override fun run() {
        val width =
            if (spinner.spinnerView.spinnerPopupWidth != Int.MIN_VALUE) spinner.spinnerView.spinnerPopupWidth else spinner.spinnerView.width
        val height =
            if (spinner.spinnerView.spinnerPopupHeight != Int.MIN_VALUE) spinner.spinnerView.spinnerPopupHeight else spinner.spinnerView.spinnerRecyclerView.height
        spinner.spinnerView.spinnerWindow.update(width, height)
    }
}
