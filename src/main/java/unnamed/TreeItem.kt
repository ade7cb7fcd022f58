package unnamed

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.entity.node.NodeFooterImp

/**
 * The names the node adapter and its nodes use for BRVAH's node types.
 */
typealias TreeItem = BaseNode

typealias l40 = BaseNode

typealias TreeNode = BaseExpandNode

typealias TreeItemWrapper = NodeFooterImp
typealias ExpandableTreeItem = BaseExpandNode
