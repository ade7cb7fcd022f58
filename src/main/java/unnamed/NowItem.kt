package unnamed

/**
 * A row of the Now list (NowAdapter's items).
 */
interface NowItem
