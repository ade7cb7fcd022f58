/*
 * Three marker constants: COROUTINE_SUSPENDED, UNDECIDED and RESUMED, with no behaviour attached.
 */
package unnamed

enum class CoroutineSingletons { COROUTINE_SUSPENDED, UNDECIDED, RESUMED }
