package unnamed

/**
 * The header of the activity detail's created-by section; labelRes names who created it.
 */
data class CreatedBySection(val labelRes: Int) : ActivityDetailItem
