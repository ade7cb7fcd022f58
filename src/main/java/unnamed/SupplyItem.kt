/*
 * Pairs each supply with a string resource for its label. Every entry uses the same ic_other
 * drawable, so only the label tells them apart on screen.
 */
package unnamed

import com.privivio.infantcare.R

/**
 * The supplies OTHER's inventory offers (see AppActivityType), each with its label and icon.
 */
enum class SupplyItem(val nameResource: Int, val imageResource: Int) {
    DIAPERS(R.string.diapers, R.drawable.ic_other),
    WET_TISSUE(R.string.wet_tissue, R.drawable.ic_other),
    PLASTIC_BAG(R.string.plastic_bag, R.drawable.ic_other),
    CLOTHES(R.string.clothes, R.drawable.ic_other),
    MILK_BOTTLE(R.string.milk_bottle, R.drawable.ic_other),
    MILK_POWDER(R.string.milk_powder, R.drawable.ic_other)
}
