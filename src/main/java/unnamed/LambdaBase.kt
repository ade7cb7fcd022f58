package unnamed

import kotlin.jvm.internal.Lambda

/**
 * The base a compiled lambda class has, with the count of its arguments.
 */
typealias LambdaBase = Lambda<Any?>
