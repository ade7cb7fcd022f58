/*
 * Holds one class's id, name and students as a detail list item.
 */
package com.privivio.poop.ui.activity

import androidx.annotation.Keep
import unnamed.ActivitiesQuery
import unnamed.ActivityDetailItem

@Keep
data class Classroom(
    val id: String?,
    val name: String?,
    val students: List<ActivitiesQuery.Student2?>?
) : ActivityDetailItem {
  /**
   * Class fields come from the first activity, so an empty list throws; null students are dropped.
   */
  constructor(activities: List<ActivitiesQuery.Activity2>) : this(
      activities.first().class_?.id,
      activities.first().class_?.name,
      activities.mapNotNull { it.student }
  )
}
