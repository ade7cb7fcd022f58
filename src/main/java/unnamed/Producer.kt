/*
 * Because R is declared out, a Producer<Int> can be used where a Producer<Number> is expected.
 */
package unnamed

/**
 * A function of no arguments.
 */
interface Producer<out R> {
    fun produce(): R
}
