/*
 * Looks up the adapter for a custom scalar type in a fixed map. A type with no entry fails with
 * IllegalArgumentException naming the GraphQL type.
 */
package unnamed

import com.apollographql.apollo.api.ScalarType

/**
 * The custom-scalar adapters JsonFieldWriter writes with, by scalar type; each encodes a value as
 * the ValueHolder that decides its JSON shape.
 */
class ScalarTypeAdapters(val customAdapters: Map<ScalarType, Adapter>) {
    fun adapterFor(scalarType: ScalarType): Adapter =
        customAdapters[scalarType] ?: throw IllegalArgumentException("Can't map GraphQL type: ${scalarType.typeName()}")

    /**
     * Implementations are only called with a non-null value.
     */
    interface Adapter {
        fun encode(value: Any): ValueHolder<*>
    }
}
