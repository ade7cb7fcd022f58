package unnamed

import unnamed.ActivityDetailItem as CreatedBy

/**
 * The name defaults to this class's fully qualified JVM class name.
 */
data class ViewedBySection(
    val name: String = ViewedBySection::class.java.name
) : CreatedBy
