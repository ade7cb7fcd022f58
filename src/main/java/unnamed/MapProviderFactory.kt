/*
 * A provider whose get hands back the very map object passed in, so later changes to that map show
 * through.
 */
package unnamed

import javax.inject.Provider

/**
 * Dagger's MapProviderFactory: provides the map of providers it was given.
 * The second argument is the marker of the generated code's private constructor and is not read.
 */
class MapProviderFactory<K, V>(private val contributingMap: Map<K, Provider<V>>, @Suppress("UNUSED_PARAMETER") marker: Any?) :
    Provider<Map<K, Provider<V>>> {
    override fun get(): Map<K, Provider<V>> = contributingMap
}
