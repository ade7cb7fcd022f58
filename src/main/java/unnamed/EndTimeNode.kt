/*
 * Holds the activity type with its start and end dates for the end-time row; either date may be
 * null.
 */
package unnamed

import com.chad.library.adapter.base.entity.node.BaseNode
import java.util.Date

/**
 * Tree leaf with optional dates; getChildNode always returns null.
 */
class EndTimeNode(
    val activityType: AppActivityType,
    val startDate: Date?,
    val endDate: Date?,
) : TreeNodeBase() {

    override val childNode: MutableList<BaseNode>? get() = null
}
