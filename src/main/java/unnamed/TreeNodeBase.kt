package unnamed

import com.chad.library.adapter.base.entity.node.BaseExpandNode

/**
 * Adds nothing to BaseExpandNode; it serves only as a shared base type.
 */
abstract class TreeNodeBase : BaseExpandNode() {
}
