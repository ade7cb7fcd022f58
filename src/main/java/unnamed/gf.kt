package unnamed

import androidx.lifecycle.Observer

/**
 * androidx.lifecycle.Observer under its short name: a() is onChanged.
 */
interface gf<T> : Observer<T> {
    fun a(t: T)

    override fun onChanged(t: T) = a(t)
}
