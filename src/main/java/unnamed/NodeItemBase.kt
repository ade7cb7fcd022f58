package unnamed

/**
 * Common base for node items, fixing the item type to l40.
 */
abstract class NodeItemBase : z<l40>()
