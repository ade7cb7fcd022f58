/*
 * Reads hasAllItems from the view model captured at construction. It acts as a property reference
 * whose get() casts the bound receiver back to TimelineViewModel.
 */
package unnamed

import com.privivio.poop.ui.timeline.TimelineViewModel
import kotlin.jvm.internal.PropertyReference0Impl

// Bound reference to the view model's hasAllItems property.
internal class HasAllItemsAccessor(
    viewModel: TimelineViewModel
) : PropertyReference0Impl(viewModel, TimelineViewModel::class.java, "hasAllItems", "getHasAllItems\$poop_release()Z", 0) {
    override fun get(): Any? {
        return (boundReceiver as TimelineViewModel).hasAllItems
    }
}
