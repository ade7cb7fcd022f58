package unnamed

import com.privivio.poop.data.model.User

/**
 * Leaf node that holds users but always reports no child nodes.
 */
internal class UserListNode(val users: List<User>) : TreeNodeBase() {
    override val childNode: MutableList<TreeItem>? get() = null
}
