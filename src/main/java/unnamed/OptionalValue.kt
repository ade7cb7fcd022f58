package unnamed

import com.apollographql.apollo.api.Input

/*
 * Apollo's Input is also called OptionalValue and Optional here; some callers build it with these
 * factory names.
 */

/** Not sent. */
fun <V> Input.Companion.empty(): Input<V> = Input.absent()

/** Sent, even when null. */
fun <V> Input.Companion.of(value: V?): Input<V> = Input.fromNullable(value)

/** Sent only when not null. */
fun <V> Input.Companion.presentIfNotNull(value: V?): Input<V> = Input.optional(value)
