package unnamed

// Bound reference to the view model's hasAllItems property.
internal class HasAllItemsAccessor(
    viewModel: TimelineViewModel
) : we4(viewModel, TimelineViewModel::class.java, "hasAllItems", "getHasAllItems\$poop_release()Z", 0) {
    /**
     * Reads the property on each call, so the value is never cached.
     */
    override fun get(): Any? {
        return (f as TimelineViewModel).hasAllItems
    }
}
