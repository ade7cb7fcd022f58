package unnamed

import com.privivio.infantcare.R

/**
 * Each texture pairs a display string resource with its icon drawable.
 */
enum class Texture(val nameResource: Int, val imageResource: Int) {
    CREAMY(R.string.creamy, R.drawable.ic_poop),
    FIRM(R.string.firm, R.drawable.ic_poop),
    HARD(R.string.hard, R.drawable.ic_poop),
    WATERY(R.string.watery, R.drawable.ic_poop)
}
