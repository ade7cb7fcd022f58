/*
 * Pairs a numeric year with its display label.
 */
package unnamed

data class YearItem(
    val year: Int,
    val yearString: String
) {
    /**
     * String conversion gives the label, not the data class form.
     */
    override fun toString(): String = yearString
}
