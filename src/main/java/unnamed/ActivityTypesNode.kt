package unnamed

internal class ActivityTypesNode(val activityTypes: List<AppActivityType>) : TreeNodeBase() {
    /**
     * Always null, so this node has no children.
     */
    override val childNode: MutableList<TreeItem>? get() = null
}
