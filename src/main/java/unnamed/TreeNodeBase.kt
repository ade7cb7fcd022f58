package unnamed

/**
 * Adds nothing to TreeNode; it serves only as a shared base type.
 */
abstract class TreeNodeBase : TreeNode() {
}
