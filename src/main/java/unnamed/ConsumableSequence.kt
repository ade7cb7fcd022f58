package unnamed

import java.util.concurrent.atomic.AtomicReference

/**
 * Wraps the given [sequence] such that it can only be consumed once.
 * Attempting to consume this concurrently or after it has been consumed
 * results to an exception being thrown.
 */
internal class ConsumableSequence<T>(sequence: Sequence<T>) : Sequence<T> {

    private val sequenceRef: AtomicReference<Sequence<T>?> = AtomicReference(sequence)

    override fun iterator(): Iterator<T> {
        // getAndSet lets exactly one caller take the sequence, even under concurrent calls. Every
        // later call finds null.
        val sequence = sequenceRef.getAndSet(null)
            ?: throw IllegalStateException("This sequence can be consumed only once.")
        return sequence.iterator()
    }
}
