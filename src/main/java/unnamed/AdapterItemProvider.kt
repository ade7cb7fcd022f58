/*
 * Gives an item provider access to its adapter through a weak reference that the caller sets.
 * getAdapter returns null until weakAdapter is assigned, and again once the adapter has been
 * garbage-collected.
 */
package unnamed

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import java.lang.ref.WeakReference

/**
 * BRVAH's BaseItemProvider with a settable reference to the adapter it is added to.
 */
abstract class AdapterItemProvider<T> : BaseItemProvider<T>() {
    var weakAdapter: WeakReference<ActivityAdapter<T>>? = null

    /**
     * Read-only view of the same reference held in weakAdapter.
     */
    val adapterRef: WeakReference<ActivityAdapter<T>>?
        get() = weakAdapter

    override fun getAdapter(): BaseProviderMultiAdapter<T>? = weakAdapter?.get()
}
