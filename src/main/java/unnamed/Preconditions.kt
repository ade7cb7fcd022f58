/*
 * Returns reference unchanged when non-null. Otherwise it throws NullPointerException carrying
 * errorMessage's string form.
 */
package unnamed

object Preconditions {
    @JvmStatic
    fun <T> checkNotNull(reference: T?, errorMessage: Any?): T {
        if (reference == null) {
            throw NullPointerException(errorMessage.toString())
        }
        return reference
    }
}
