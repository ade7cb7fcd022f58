/*
 * Lists feeding kinds, each pairing a string resource with a drawable icon.
 */
package unnamed

import com.privivio.infantcare.R

enum class FeedingType(val nameResource: Int, val imageResource: Int) {
    FORMULA(R.string.formula, R.drawable.ic_formula),
    BREAST_MILK(R.string.breast_milk, R.drawable.ic_breast_milk),
    WATER(R.string.water, R.drawable.ic_water)
}
