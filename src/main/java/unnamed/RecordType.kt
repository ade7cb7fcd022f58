/*
 * Maps each record kind to a distinct view type number, 1 through 9.
 */
package unnamed

enum class RecordType(val viewType: Int) {
  CLASSROOM(1),
  ACTIVITY(2),
  CREATED_BY_SECTION(3),
  CREATED_BY(4),
  EDITED_BY_SECTION(5),
  EDITED_BY(6),
  VIEWED_BY_SECTION(7),
  VIEWED_BY(8),
  MEDICAL_INSTRUCTION(9)
}
