/*
 * The four textures share the ic_poop drawable, so only the label string resource tells them apart
 * on screen.
 */
package unnamed

import com.privivio.infantcare.R

/**
 * The poop textures POOP offers (see AppActivityType), each with its label and icon.
 */
enum class Texture(val nameResource: Int, val imageResource: Int) {
    CREAMY(R.string.creamy, R.drawable.ic_poop),
    FIRM(R.string.firm, R.drawable.ic_poop),
    HARD(R.string.hard, R.drawable.ic_poop),
    WATERY(R.string.watery, R.drawable.ic_poop)
}
