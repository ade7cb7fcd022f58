package unnamed

import com.privivio.poop.ui.timeline.TimelineViewModel
import kotlin.jvm.internal.PropertyReference0Impl as we4

// Bound reference to the view model's hasAllItems property.
internal class HasAllItemsAccessor(
    viewModel: TimelineViewModel
) : we4(viewModel, TimelineViewModel::class.java, "hasAllItems", "getHasAllItems\$poop_release()Z", 0) {
    /**
     * Reads the property on each call, so the value is never cached.
     */
    override fun get(): Any? {
        return (boundReceiver as TimelineViewModel).hasAllItems
    }
}
