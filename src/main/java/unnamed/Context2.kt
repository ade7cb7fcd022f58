/*
 * A context interface whose Elements are themselves contexts and are looked up by typed Key.
 */
package unnamed

interface Context2 {

    fun withKey(key: Key<*>): Context2

    interface Key<E: Element>

    operator fun plus(context: Context2): Context2

    interface Element : Context2 {

        val key: Key<*>

        operator fun <E: Element> get(key: Key<E>): E?
    }


    companion object {
        const val ZERO = 0
    }

}
