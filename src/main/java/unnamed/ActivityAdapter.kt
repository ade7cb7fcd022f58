/*
 * Adds two small hooks to BRVAH's provider adapter for subclasses.
 */
package unnamed

import android.util.SparseArray
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider

/**
 * BRVAH's BaseProviderMultiAdapter with its providers kept where subclasses can register them
 * (getItemProviders), and its data size change hook open to callers as onDataSizeChanged.
 */
abstract class ActivityAdapter<T>(data: MutableList<T>?) : BaseProviderMultiAdapter<T>(data) {
    /**
     * The providers by item view type: each one put here is added to BRVAH's own, where the
     * adapter finds each row's provider and its clicks.
     */
    private val itemProviders = object : SparseArray<BaseItemProvider<T>>() {
        // The key is ignored and super.put is never called: only the provider reaches
        // addItemProvider, so reading back from this SparseArray finds nothing.
        override fun put(key: Int, value: BaseItemProvider<T>) = addItemProvider(value)
    }

    protected fun getItemProviders(): SparseArray<BaseItemProvider<T>> = itemProviders

    /**
     * Forwards the size to BRVAH's compatibilityDataSizeChanged.
     */
    protected fun onDataSizeChanged(size: Int) {
        compatibilityDataSizeChanged(size)
    }
}
