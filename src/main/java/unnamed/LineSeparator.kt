/*
 * The platform line separator, read once; !! throws if the property is unset.
 */
package unnamed

object LineSeparator {
    @JvmField
    val LINE_SEPARATOR: String = System.getProperty("line.separator")!!
}
