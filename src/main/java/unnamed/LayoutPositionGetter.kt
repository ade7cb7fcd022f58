/*
 * One shared function that reads a view holder's current layout position when it is called.
 */
package unnamed

/**
 * Reads a holder's layout position when a click happens.
 */
object LayoutPositionGetter {
    val instance: (PlainViewHolder) -> Int = { it.layoutPosition }
}
