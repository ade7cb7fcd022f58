package unnamed

class ToggleNode(val enabled: Boolean, val expanded: Boolean) : TreeNodeBase() {
    /**
     * Always a leaf: it never has children, whatever the expanded flag says.
     */
    override fun getChildNode(): MutableList<l40>? = null
}
