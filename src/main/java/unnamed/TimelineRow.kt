package unnamed

/**
 * A row of the timeline list (TimelineAdapter's items).
 */
interface TimelineRow
