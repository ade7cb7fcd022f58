/*
 * Dialog button kinds, each tagged with a fixed index from zero to two.
 */
package unnamed

public enum class DialogButton(val index: Int) {
    POSITIVE(0),
    NEGATIVE(1),
    NEUTRAL(2);

    companion object
}
