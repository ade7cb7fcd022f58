/*
 * Coroutine context element under a caller-given key that also implements CoroutineScopeElement.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

abstract class CoroutineBase(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key), CoroutineScopeElement
