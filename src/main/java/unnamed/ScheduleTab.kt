/*
 * Maps bottom navigation item ids to pager positions: NOW is page 0, TIMELINE 1 and TABLE 2.
 */
package unnamed

import com.privivio.infantcare.R

/**
 * The main screen's pages: id is the bottom navigation item, position the pager page.
 */
enum class ScheduleTab(val id: Int, val position: Int) {
    NOW(R.id.navigationNow, 0),
    TIMELINE(R.id.navigationTimeline, 1),
    TABLE(R.id.navigationTable, 2);

    /**
     * Lets callers write ScheduleTab[id]; a linear scan returns the first entry whose id matches.
     */
    companion object {
        /**
         * An unknown id gives the timeline.
         */
        operator fun get(id: Int): ScheduleTab = values().firstOrNull { it.id == id } ?: TIMELINE
    }
}
