/*
 * Wraps a value of one of several kinds in a closed set of subclasses: string, number, boolean,
 * string-keyed map, list, or no value. Each wrapping subclass equals only an instance of the same
 * subclass that holds an equal value, and it hashes as its value does. UnitValue is a single
 * shared instance.
 */
package unnamed

sealed class ValueHolder<out T>(val value: T) {
    class StringValue(string: String): ValueHolder<String>(string) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StringValue) return false
            return value == other.value
        }

        override fun hashCode(): Int = value.hashCode()
    }

    class NumberValue(number: Number): ValueHolder<Number>(number) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NumberValue) return false
            // Numbers compare through their own equals, so NumberValue(1) and NumberValue(1L) are
            // not equal, because an Integer never equals a Long.
            return value == other.value
        }

        override fun hashCode(): Int = value.hashCode()
    }

    class BooleanValue(boolean: Boolean): ValueHolder<Boolean>(boolean) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BooleanValue) return false
            return value == other.value
        }

        override fun hashCode(): Int = value.hashCode()
    }

    class MapValue(map: Map<String, Any>): ValueHolder<Map<String,Any>>(map) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MapValue) return false
            // Map equality goes by entries, so two MapValue objects with the same pairs inserted
            // in a different order are equal.
            return value == other.value
        }

        override fun hashCode(): Int = value.hashCode()
    }

    class ListValue(list: List<Any>): ValueHolder<List<Any>>(list) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ListValue) return false
            // List equality goes by elements and their order.
            return value == other.value
        }

        override fun hashCode(): Int = value.hashCode()
    }

    /**
     * As a singleton it needs no equals override, because identity comparison already separates
     * it.
     */
    object UnitValue : ValueHolder<Unit>(Unit)
}
