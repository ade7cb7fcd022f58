/*
 * Array-backed min-heap: the smallest element by compareTo sits at index 0, and each node stores
 * its own slot in index and the owning heap in next. add appends and sifts up, removeAt fills the
 * gap with the last element and sifts it up or down, and swap keeps every stored index matching
 * the array. Only remove takes the heap's lock.
 */
package unnamed

/**
 * Binary heap array-based implementation.
 */
internal open class BinaryHeap<T> where T : HeapNode, T : Comparable<T> {
  @JvmField
  var items: Array<T?>? = null
  @Volatile
  private var _size: Int = 0
  val isEmpty: Boolean get() = _size == 0

  val peek: T? get() = items?.get(0)

  fun add(node: T) {
    node.next = this

    // Storage starts at 4 slots and doubles when full, so the fifth add copies it into 8 slots.
    val array = (items ?: (arrayOfNulls<HeapNode>(4) as Array<T?>).also {
      items = it
    }).let {
      if (_size >= it.size) {
        it.copyOf(_size * 2).also { items = it }
      } else {
        it
      }
    }

    val i = _size++
    array[i] = node
    node.index = i
    siftUp(i)
  }

  fun remove(): T? {
    synchronized(this) {
      return if (_size > 0) removeAt(0) else null
    }
  }

  fun siftUp(index: Int) {
    var i = index

    while (i > 0) {
      val array = items!!
      // The parent of slot i is (i - 1) / 2; for example, slot 5 goes to slot 2.
      val j = (i - 1) / 2

      if (array[j]!! > array[i]!!) {
        swap(i, j)
        i = j
      } else {
        break
      }
    }
  }

  fun removeAt(index: Int): T {
    val array = items!!
    var i = index
    // Replace the item at index with the last one, replace last with null
    _size--
    if (i < _size) {
      swap(i, _size)
      var j = (i - 1) / 2

      if (i > 0 && array[i]!! < array[j]!!) {
        swap(i, j)
        siftUp(j)
      } else {
        while (true) {
          j = 2 * i + 1

          if (j >= _size) {
            break
          }

          if (j + 1 < _size && array[j + 1]!! < array[j]!!) {
            j++
          }

          if (array[i]!! > array[j]!!) {
            swap(i, j)
          } else {
            break
          }

          i = j
        }
      }
    }
    // After the swap, the removed node sits in the old last slot, where its index and next are
    // cleared.
    val result = array[_size]!!
    result.next = null
    result.index = -1
    array[_size] = null

    return result
  }

  fun swap(
      i: Int,
      j: Int
  ) {
    val array = items!!

    val item1 = array[i]!!
    val item2 = array[j]!!
    array[i] = item2
    array[j] = item1

    item2.index = i
    item1.index = j
  }
}
