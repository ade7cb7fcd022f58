/*
 * Maps PowerSpinnerInterface's members onto the short abstract ones, so an implementation only
 * supplies selectedIndex, listener, c, e and f. Every override here forwards one call or one
 * property access and keeps no state of its own.
 */
package unnamed

import com.skydoves.powerspinner.OnSpinnerItemSelectedListener
import com.skydoves.powerspinner.PowerSpinnerInterface

/**
 * PowerSpinner's adapter interface under the short names its adapter implements: c sets the
 * selection listener, e the items, f selects an index.
 */
interface jn3<T> : PowerSpinnerInterface<T> {
    var selectedIndex: Int
    val listener: OnSpinnerItemSelectedListener<T>?

    fun c(listener: OnSpinnerItemSelectedListener<T>?)
    fun e(itemList: List<T>)
    fun f(index: Int)

    /**
     * index has no storage of its own: the getter reads selectedIndex and the setter writes it, so
     * the two names share one value.
     */
    override var index: Int
        get() = selectedIndex
        set(value) {
            selectedIndex = value
        }

    /**
     * Writing goes through c while reading returns listener, so c must update listener for a write
     * to be visible on the next read.
     */
    override var onSpinnerItemSelectedListener: OnSpinnerItemSelectedListener<T>?
        get() = listener
        set(value) = c(value)

    /**
     * setItems and notifyItemSelected only forward, so any refresh or selection callback has to
     * happen inside e and f.
     */
    override fun setItems(itemList: List<T>) = e(itemList)

    override fun notifyItemSelected(index: Int) = f(index)
}
