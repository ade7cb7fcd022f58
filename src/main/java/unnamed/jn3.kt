package unnamed

import com.skydoves.powerspinner.OnSpinnerItemSelectedListener
import com.skydoves.powerspinner.PowerSpinnerInterface
import com.skydoves.powerspinner.PowerSpinnerView

/**
 * PowerSpinner's adapter interface under the short names its adapter implements: c sets the
 * selection listener, e the items, f selects an index.
 */
interface jn3<T> : PowerSpinnerInterface<T> {
    var selectedIndex: Int
    val listener: hn3<T>?

    fun c(listener: hn3<T>?)
    fun e(itemList: List<T>)
    fun f(index: Int)

    override var index: Int
        get() = selectedIndex
        set(value) {
            selectedIndex = value
        }

    override var onSpinnerItemSelectedListener: OnSpinnerItemSelectedListener<T>?
        get() = listener
        set(value) = c(value)

    override fun setItems(itemList: List<T>) = e(itemList)

    override fun notifyItemSelected(index: Int) = f(index)
}

/**
 * Shows the picked text in the spinner and closes its drop-down.
 */
fun PowerSpinnerView.m(index: Int, changedText: CharSequence) = notifyItemSelected(index, changedText)
