package unnamed

internal class ActivityTypesNode(val activityTypes: List<ActivityType2>) : TreeNodeBase() {
    /**
     * Always null, so this node has no children.
     */
    override fun getChildNode(): List<TreeItem>? = null
}
