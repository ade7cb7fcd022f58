/*
 * Callable taking any number of nullable arguments and returning an R.
 */
package unnamed

interface VarargFunction<R> {
    fun call(vararg args: Any?): R
}
