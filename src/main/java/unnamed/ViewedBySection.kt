/*
 * Detail list item whose default name is its class's qualified name.
 */
package unnamed


data class ViewedBySection(
    val name: String = ViewedBySection::class.java.name
) : ActivityDetailItem
