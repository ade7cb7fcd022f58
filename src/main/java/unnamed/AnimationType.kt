/*
 * Animation styles, each paired with a fixed integer value.
 */
package unnamed

enum class AnimationType(val value: Int) {

    DROPDOWN(0),

    FADE(1),

    BOUNCE(2),

    NORMAL(3)

}
