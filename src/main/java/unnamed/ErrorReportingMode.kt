/*
 * Error reporting levels; the empty companion lets extensions attach to the enum type.
 */
package unnamed

enum class ErrorReportingMode { ALWAYS, UNHANDLED_ONLY, NEVER; companion object }
