package unnamed

internal class ActivityTypesNode(val activityTypes: List<ActivityType2>) : TreeNodeBase() {
    /**
     * Always null, so this node has no children.
     */
    override val childNode: MutableList<TreeItem>? get() = null
}
