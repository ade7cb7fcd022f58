/*
 * Tree node that holds a user list and has no child nodes.
 */
package unnamed

import com.chad.library.adapter.base.entity.node.BaseNode
import com.privivio.poop.data.model.User

internal class UserListNode(val users: List<User>) : TreeNodeBase() {
    override val childNode: MutableList<BaseNode>? get() = null
}
