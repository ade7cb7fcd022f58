/*
 * Leaves the source of nanoTime readings to each subclass.
 */
package unnamed

/**
 * A source of nanoTime readings.
 */
abstract class NanoClock {
    abstract fun nanoTime(): Long
}
