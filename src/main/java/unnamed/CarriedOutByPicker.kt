/*
 * Row model shared by the activity detail and the timeline, carrying the executor pairs for the
 * carried-out-by picker.
 */
package unnamed

data class CarriedOutByPicker(
    val executors: List<Pair<ExecutorType?, ExecutorType?>>?
) : ActivityDetailItem, TimelineRow {
    /**
     * No executors: the list stays null, not empty.
     */
    constructor() : this(executors = null)
    /**
     * Each activity yields (executorType, null); a null list stays null.
     */
    constructor(value: List<ActivitiesQuery.Activity2>?, s: String?) : this(executors  = value?.map { Pair(it.executorType, null) })

    override fun toString(): String = "CarriedOutBy(executors=$executors)"
}
