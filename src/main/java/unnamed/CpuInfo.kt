/*
 * Reads the JVM's available processor count once, when the object is first initialized.
 */
package unnamed

internal object CpuInfo {
    val processorCount: Int = Runtime.getRuntime().availableProcessors()
}
