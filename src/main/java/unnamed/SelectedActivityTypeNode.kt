package unnamed

class SelectedActivityTypeNode(val activityType: AppActivityType) : TreeNodeBase() {

    /**
     * A leaf node returns null, not an empty list.
     */
    override val childNode: MutableList<l40>? get() = null
}
