/*
 * Detail item holding one executor-type and executed-by pair per activity, or null when built with
 * no arguments.
 */
package unnamed

data class CarriedOutBy(
  val executors: List<Pair<ExecutorType?, ChildActivitiesQuery.ExecutedBy?>>?
) : ActivityDetailItem {
  constructor(
    activities: List<ChildActivitiesQuery.ActivitiesByStudent>,
    studentId: String?,
    sectionId: Int
  ) : this(activities.map { Pair(it.executorType, it.executedBy) })

  constructor() : this(
    null
  )
}
