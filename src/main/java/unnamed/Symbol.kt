/*
 * Wraps a name only for printing. equals is not overridden, so two symbols with the same name stay
 * distinct.
 */
package unnamed

/**
 * A unique marker value, compared by identity; it prints as <symbol>.
 */
class Symbol(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
