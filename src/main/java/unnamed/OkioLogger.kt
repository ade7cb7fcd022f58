/*
 * A java.util.logging Logger named "okio.Okio", exposed to Java as a static field.
 */
package unnamed

import java.util.logging.Logger

@JvmField
val logger: Logger = Logger.getLogger("okio.Okio")
