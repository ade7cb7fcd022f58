package unnamed

/**
 * Leaf node whose name defaults to the simple class name "Delete".
 */
internal class Delete(name: String = Delete::class.java.simpleName) : TreeNodeBase() {

    override val childNode: MutableList<TreeItem>? get() = null
}
