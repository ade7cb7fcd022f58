package unnamed

/**
 * A row of a detail screen's list (activity detail, student detail); its adapter picks the row's
 * view by the item's class.
 */
interface ActivityDetailItem
