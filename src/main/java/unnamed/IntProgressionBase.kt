/*
 * Holds an Int progression's first, last and step, and iterates them through
 * IntProgressionIterator; construction rejects a zero step.
 */
package unnamed

/**
 * An arithmetic progression of Ints from first to last (the last element the step reaches before
 * endInclusive).
 */
open class IntProgressionBase(start: Int, endInclusive: Int, val step: Int) : Iterable<Int> {
    init {
        if (step == 0) throw IllegalArgumentException("Step must be non-zero.")
    }

    val first: Int = start

    val last: Int = when {
        // Moves last back to the final value the step actually reaches: start 1, end 9, step 3
        // gives 9 - 8.mod(3) = 7.
        step > 0 && start < endInclusive -> endInclusive - (endInclusive - start).mod(step)
        step < 0 && start > endInclusive -> endInclusive + (start - endInclusive).mod(-step)
        else -> endInclusive
    }

    /**
     * A step that points away from the end leaves last at endInclusive, so start 5, end 1, step 1
     * is empty.
     */
    open fun isEmpty(): Boolean = if (step > 0) first > last else first < last

    override fun iterator(): IntIterator = IntProgressionIterator(first, last, step)
}
