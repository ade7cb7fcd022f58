package unnamed

/**
 * Index in the underlying list of the element at [index] of its reversed view.
 */
internal fun List<*>.reverseElementIndex(index: Int): Int =
    if (index in 0..lastIndex) lastIndex - index
    else throw IndexOutOfBoundsException("Element index $index must be in range [${0..lastIndex}].")
