package unnamed

/**
 * A row of a detail screen's list (activity detail, student detail); its adapter picks the row's
 * view by the item's class.
 */
interface ActivityDetailItem

typealias ActivityLogItem = ActivityDetailItem
typealias ActivityModel = ActivityDetailItem
typealias StudentDetailItem = ActivityDetailItem
typealias AdapterItem = ActivityDetailItem
typealias StudentItem = ActivityDetailItem
typealias FilterOption = ActivityDetailItem
typealias Filterable = ActivityDetailItem
typealias PickerState = ActivityDetailItem
