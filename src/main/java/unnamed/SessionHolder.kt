/*
 * Contract for a holder of a Dispatcher that also dispatches String values.
 */
package unnamed

interface SessionHolder {
    val dispatcher: Dispatcher

    fun dispatch(value: String)
}
