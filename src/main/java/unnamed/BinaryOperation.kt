/*
 * A generic two-argument function type whose invoke returns R.
 */
package unnamed

public interface BinaryOperation<P1, P2, R> {
    fun invoke(t1: P1, t2: P2): R
}
