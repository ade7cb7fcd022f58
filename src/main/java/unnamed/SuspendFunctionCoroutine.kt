/*
 * A two-step coroutine: the first resume runs the block with this object as its continuation, the
 * second returns the resumed result, and any later resume throws.
 */
package unnamed

class SuspendFunctionCoroutine(
    @JvmField val context: CoroutineContinuation<Any?>,

    completion: CoroutineContinuation<Any?>,
    @JvmField val block: (CoroutineContinuation<Any?>) -> Any?
) : RestrictedCoroutine(completion) {
    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        // label advances before each step, so a resume after the block suspends lands on the next
        // branch instead of rerunning the block.
        when (label) {
            0 -> {
                label = 1
                CoroutineUtils.checkResult(result)
                return block.invoke(this) // 'this' is passed as a continuation
            }
            1 -> {
                label = 2
                CoroutineUtils.checkResult(result)
                return result
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
