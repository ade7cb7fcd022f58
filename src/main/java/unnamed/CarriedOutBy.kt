package unnamed

import unnamed.ChildActivitiesQuery as ActivitiesByStudentQuery
import kotlin.Pair as ub4

data class CarriedOutBy(
  val executors: List<ub4<ExecutorType?, ActivitiesByStudentQuery.ExecutedBy?>>?
) : ActivityDetailItem {
  constructor(
    activities: List<ActivitiesByStudentQuery.ActivitiesByStudent>,
    studentId: String?,
    sectionId: Int
  ) : this(activities.map { ub4(it.executorType, it.executedBy) })

  /**
   * The no-argument form leaves executors null.
   */
  constructor() : this(
    null
  )
}
