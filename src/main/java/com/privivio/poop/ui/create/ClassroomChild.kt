/*
 * Holds one classroom's id, name and students as a leaf node in a tree list.
 */
package com.privivio.poop.ui.create

import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.node.BaseNode
import unnamed.ActivitiesQuery
import unnamed.TreeNodeBase

@Keep
class ClassroomChild(
    val id: String,
    val name: String,
    val students: List<ActivitiesQuery.Student2>
) : TreeNodeBase() {
    /**
     * Returning null for children keeps this node a leaf.
     */
    override val childNode: MutableList<BaseNode>? get() = null
}
