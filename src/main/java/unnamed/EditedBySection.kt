/*
 * Detail item whose name defaults to the fully qualified name of its own class.
 */
package unnamed


data class EditedBySection(
    val name: String = EditedBySection::class.java.name
) : ActivityDetailItem
