/*
 * Fits Apollo's nullable custom-type adapter onto two abstract members: encode forwards to a,
 * decode to b.
 */
package unnamed

import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue

/**
 * Apollo's CustomTypeAdapter under its short name: a encodes a value, b decodes one (null when it
 * can't be read).
 */
interface ll<T : Any> : CustomTypeAdapter<T?> {
    /**
     * Takes a non-null value: encode passes value!!, so encoding null throws NullPointerException
     * before a is reached.
     */
    fun a(p: T): CustomTypeValue<*>

    fun b(p: CustomTypeValue<*>): T?

    override fun encode(value: T?): CustomTypeValue<*> = a(value!!)

    /**
     * Forwards unchanged, so a null from b reaches Apollo as the decoded value.
     */
    override fun decode(value: CustomTypeValue<*>): T? = b(value)
}
