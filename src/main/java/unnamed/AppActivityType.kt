/*
 * Describes the six top-level activity kinds: each has a label, an icon, the lists of choices its
 * form can show, and a slot for the current pick from each list. A list left at its default is
 * empty, meaning that kind offers no choice of that sort. The constant names match the schema's
 * ActivityType, which is how toActivityType finds them; the schema's $UNKNOWN matches none.
 * Nothing in this enum resets the picks.
 */
package unnamed

import com.privivio.infantcare.R

/**
 * Each list names the choices a type offers, and the matching var holds the current choice, null
 * until set. Enum constants are single shared instances, so a choice written here is seen
 * everywhere that constant is used until reset.
 */
enum class AppActivityType(
        val nameResource: Int,
        val imageResource: Int,
        var subtype: ActivityCategory? = null,
        val subtypes: List<ActivityCategory>,
        var feedType: FeedingType? = null,
        val feedTypes: List<FeedingType> = emptyList(),
        var side: Side? = null,
        val sides: List<Side> = emptyList(),
        var texture: Texture? = null,
        val textures: List<Texture> = emptyList(),
        var color: ActivityInfoColor? = null,
        val colors: List<ActivityInfoColor> = emptyList(),
        var medicine: MedicineType? = null,
        val medicines: List<MedicineType> = emptyList(),
        var inventory: SupplyItem? = null,
        val inventories: List<SupplyItem> = emptyList()
) {
    /**
     * The label and icon are passed by position. subtypes must be named because the defaulted
     * subtype parameter sits before it. REST offers subtypes only, so every other list stays
     * empty.
     */
    REST(
            R.string.rest,
            R.drawable.ic_rest,
            subtypes = listOf(ActivityCategory.NAP, ActivityCategory.SLEEP)
    ),
    /**
     * Only FEED offers feeding types and sides.
     */
    FEED(
            R.string.feed,
            R.drawable.ic_feed,
            subtypes = listOf(ActivityCategory.BOTTLE, ActivityCategory.SOLID, ActivityCategory.LATCH_ON, ActivityCategory.MENU),
            feedTypes = listOf(FeedingType.FORMULA, FeedingType.BREAST_MILK, FeedingType.WATER),
            sides = listOf(Side.LEFT, Side.RIGHT)
    ),
    /**
     * subtypes has no default, so a type without subtypes must pass an empty list explicitly.
     */
    POOP(
            R.string.poop,
            R.drawable.ic_poop,
            subtypes = emptyList(),
            textures = listOf(Texture.CREAMY, Texture.FIRM, Texture.HARD, Texture.WATERY),
            colors = listOf(ActivityInfoColor.BROWN, ActivityInfoColor.TAN, ActivityInfoColor.YELLOW, ActivityInfoColor.GREEN, ActivityInfoColor.BLACK)
    ),
    /**
     * Offers subtypes only; it has no feeding, texture, colour, medicine or supply choices.
     */
    HYGIENE(
            R.string.hygiene,
            R.drawable.ic_hygiene,
            subtypes = listOf(ActivityCategory.DIAPER, ActivityCategory.DIAPER_AND_SHOWER, ActivityCategory.SHOWER)
    ),
    /**
     * The only kind with medicines; its list offers all five types that nameResource labels.
     */
    HEAL(
            R.string.heal,
            R.drawable.ic_heal,
            subtypes = listOf(ActivityCategory.ADMINISTER_MEDICINE, ActivityCategory.VACCINATION, ActivityCategory.MEDICAL_INSTRUCTION),
            medicines = listOf(MedicineType.CREAM, MedicineType.DROPLET, MedicineType.LIQUID, MedicineType.SPRAY, MedicineType.TABLET)
    ),
    /**
     * Only OTHER offers supply items.
     */
    OTHER(
            R.string.other,
            R.drawable.ic_other,
            subtypes = listOf(ActivityCategory.WEIGHT_AND_HEIGHT, ActivityCategory.NOTE, ActivityCategory.TEMPERATURE, ActivityCategory.INVENTORY),
            inventories = listOf(SupplyItem.DIAPERS, SupplyItem.WET_TISSUE, SupplyItem.PLASTIC_BAG, SupplyItem.CLOTHES, SupplyItem.MILK_BOTTLE, SupplyItem.MILK_POWDER)
    );
}
