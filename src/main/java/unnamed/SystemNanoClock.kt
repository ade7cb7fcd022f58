/*
 * Singleton NanoClock reading System.nanoTime, meaningful only for elapsed intervals.
 */
package unnamed

object SystemNanoClock : NanoClock() {
    override fun nanoTime(): Long = System.nanoTime()
}
