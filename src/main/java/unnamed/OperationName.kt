/*
 * Contract for something that reports its name as a String.
 */
package unnamed

interface OperationName {
    fun name(): String
}
