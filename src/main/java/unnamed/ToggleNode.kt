package unnamed

class ToggleNode(val enabled: Boolean, val expanded: Boolean) : TreeNodeBase() {
    /**
     * Always a leaf: it never has children, whatever the expanded flag says.
     */
    override val childNode: MutableList<l40>? get() = null
}
