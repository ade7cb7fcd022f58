package unnamed

/**
 * A row of the Now list (NowAdapter's items).
 */
interface NowItem

typealias ViewModelItem = NowItem

typealias ActivityListItem = NowItem
