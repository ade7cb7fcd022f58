/*
 * Integer range with step 1 in which any two empty ranges are equal; EMPTY is 1..0, which is empty
 * because 1 > 0.
 */
package unnamed

class qf4(start: Int, endInclusive: Int) : IntProgressionBase(start, endInclusive, 1) {

  companion object {
    val EMPTY = qf4(1, 0)
  }

  override fun isEmpty(): Boolean = first > last
  override fun equals(other: Any?): Boolean {
    if (other is qf4) {
      return isEmpty() && other.isEmpty() ||
          first == other.first && last == other.last
    }
    return false
  }

  override fun hashCode(): Int {
    // Empty ranges all hash to -1 to match equals; for example, 2..5 hashes to 31*2+5 = 67.
    return if (isEmpty()) -1 else 31 * first + last
  }

  override fun toString(): String = "$first..$last"
}
