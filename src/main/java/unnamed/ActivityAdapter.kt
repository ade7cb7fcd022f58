package unnamed

import android.util.SparseArray
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider

/**
 * BRVAH's BaseProviderMultiAdapter with its providers kept where subclasses can register them
 * (getItemProviders), its fixed view types asked through isHeaderPosition, and its data size
 * change hook as onDataSizeChanged.
 */
abstract class ActivityAdapter<T>(data: MutableList<T>?) : BaseProviderMultiAdapter<T>(data) {
    /**
     * The providers by item view type: each one put here is added to BRVAH's own, where the
     * adapter finds each row's provider and its clicks.
     */
    private val itemProviders = object : SparseArray<BaseItemProvider<T>>() {
        override fun put(key: Int, value: BaseItemProvider<T>) = addItemProvider(value)
    }

    protected fun getItemProviders(): SparseArray<BaseItemProvider<T>> = itemProviders

    /**
     * True for the view types that span the whole row (header, footer, empty and load-more views).
     */
    open fun isHeaderPosition(position: Int): Boolean = super.isFixedViewType(position)

    override fun isFixedViewType(type: Int): Boolean = isHeaderPosition(type)

    protected fun onDataSizeChanged(size: Int) {
        compatibilityDataSizeChanged(size)
    }
}
