/*
 * Iterates an arithmetic progression of ints. Take first=1, last=3, step=1: it yields 1, 2, 3. If
 * the range is empty, hasNext is false from the start and nextInt throws NoSuchElementException.
 */
package unnamed

internal class IntProgressionIterator(first: Int, last: Int, step: Int) : IntIterator() {
    private val finalElement = last
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    private val step = step
    private var next = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun nextInt(): Int {
        val value = next
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value
    }
}
