/*
 * Adapts a Boolean function into a Condition that calls it on each check.
 */
package unnamed

class LambdaBooleanSupplier(
        val supplier: () -> Boolean

) : Conditions.Condition {
    override fun check(): Boolean {
        return supplier()
    }
}
