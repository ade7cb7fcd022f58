/*
 * Lazily yields the wrapped sequence's elements whose predicate result equals sendWhen, so true
 * keeps matches and false keeps non-matches; each iterator looks one element ahead and holds it
 * between hasNext and next.
 */
package unnamed

internal class FilteringSequence<T>(
    private val sequence: Sequence<T>,
    private val sendWhen: Boolean,
    private val predicate: (T) -> Boolean
) : Sequence<T> {
    override fun iterator(): MutableIterator<T> = object : MutableIterator<T> {
        val iterator = sequence.iterator()
        // Repeated hasNext calls never advance the source, since calcNext runs only while the
        // state is -1.
        var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
        var nextItem: T? = null

        private fun calcNext() {
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (predicate(item).equals(sendWhen)) {
                    nextItem = item
                    nextState = 1
                    return
                }
            }
            nextState = 0
        }

        override fun next(): T {
            if (nextState == -1)
                calcNext() // will change nextState
            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextItem
            // Resetting to -1 makes the next hasNext or next search again, and clearing nextItem
            // drops the reference to the returned element.
            nextItem = null
            nextState = -1
            @Suppress("UNCHECKED_CAST")
            return result as T
        }

        override fun hasNext(): Boolean {
            if (nextState == -1)
                calcNext() // will change nextState
            return nextState == 1
        }

        override fun remove() {
            throw UnsupportedOperationException("Operation is not supported for read-only collection")
        }
    }
}
