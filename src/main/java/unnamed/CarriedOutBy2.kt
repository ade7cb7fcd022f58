package unnamed

import unnamed.ActivitiesQuery as ActivityQuery

data class CarriedOutBy2(
    val executors: List<Pair<ExecutorType?, ExecutorType?>>?
) : ActivityDetailItem, TimelineRow {
    constructor() : this(executors = null)
    /**
     * Each activity yields (executorType, null); a null list stays null.
     */
    constructor(value: List<ActivityQuery.Activity2>?, s: String?) : this(executors  = value?.map { Pair(it.executorType, null) })

    override fun toString(): String = "CarriedOutBy(executors=$executors)"
}
