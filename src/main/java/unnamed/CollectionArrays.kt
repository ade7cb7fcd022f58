/*
 * Both methods walk the iterator rather than relying on size alone. A collection whose element
 * count differs from its reported size still yields an array exactly as long as the elements seen.
 */
package unnamed

// Copies the elements of a collection into arrays, growing the array while the
// iterator yields more elements than the reported size.
object CollectionArrays {
  @JvmField
  val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)

  fun toArray(collection: Collection<*>): Array<Any?> {
    var result = EMPTY_ARRAY
    val size = collection.size
    if (size != 0) {
      val iterator = collection.iterator()
      if (iterator.hasNext()) {
        result = arrayOfNulls(size)
        var i = 0
        while (true) {
          val next = i + 1
          result[i] = iterator.next()
          if (next >= result.size) {
            if (!iterator.hasNext()) return result
            // Grows by about half. For example, next 10 gives (31) ushr 1 = 15, and ushr keeps the
            // size non-negative if next * 3 + 1 overflows.
            var newSize = (next * 3 + 1) ushr 1
            // If growth gives no extra room, the size is capped at 2147483645, and an
            // OutOfMemoryError is thrown once that cap is reached.
            if (newSize <= next) {
              if (next >= 2147483645) throw OutOfMemoryError()
              newSize = 2147483645
            }
            result = result.copyOf(newSize)
          } else if (!iterator.hasNext()) {
            // Trims when the iterator ends early. For example, a reported size of 5 with 3
            // elements gives length 3.
            return result.copyOf(next)
          }
          i = next
        }
      }
    }
    return result
  }

  fun toArrayInto(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
    val size = collection.size
    if (size == 0) {
      // An empty collection writes null into the caller's array at index 0, when there is room,
      // and returns that array.
      if (array.isNotEmpty()) array[0] = null
      return array
    }

    val iterator = collection.iterator()
    if (!iterator.hasNext()) {
      if (array.isNotEmpty()) array[0] = null
      return array
    }

    @Suppress("UNCHECKED_CAST")
    var escapingArray = if (size <= array.size) array else
      java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    var i = 0
    while (true) {
      val next = i + 1
      escapingArray[i] = iterator.next()
      if (next >= escapingArray.size) {
        if (!iterator.hasNext()) return escapingArray
        var newSize = (next * 3 + 1) ushr 1
        if (newSize <= next) {
          if (next >= 2147483645) throw OutOfMemoryError()
          newSize = 2147483645
        }
        escapingArray = escapingArray.copyOf(newSize)
      } else {
        if (!iterator.hasNext()) {
          // When filling the caller's array, a null right after the last element marks the end,
          // and the else branch guarantees that index exists. A newly made array is trimmed
          // instead.
          if (escapingArray === array) {
            array[next] = null
            return array
          }
          return escapingArray.copyOf(next)
        }
      }
      i = next
    }
  }
}
