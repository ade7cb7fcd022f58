/*
 * Maps the app's form choices to schema enums with valueOf on the constant name. An app constant
 * that has no schema counterpart throws IllegalArgumentException instead of giving null.
 */
package unnamed

import com.privivio.infantcare.R

/**
 * The form's choices as the schema's values, name for name.
 */
fun ActivityCategory.toSubtypeInput(): ActivitySubtype = ActivitySubtype.valueOf(name)

fun FeedingType.toFeedTypeInput(): FeedType = FeedType.valueOf(name)

fun Side.toSideInput(): SideType = SideType.valueOf(name)

fun ActivityInfoColor.toColorInput(): Color = Color.valueOf(name)

fun Texture.toTextureInput(): TextureType = TextureType.valueOf(name)

fun SupplyItem.toInventoryInput(): InventoryUnit = InventoryUnit.valueOf(name)

/**
 * The form offers the schema's medicine types themselves.
 */
fun MedicineType.toMedicineInput(): MedicineType = this

fun MedicineType.toMedicineType2(): MedicineType = this

/**
 * The string resource for a medicine's label. Any value not listed, TABLET included, falls to the
 * tablet label.
 */
val MedicineType.nameResource: Int
    get() = when (this) {
        MedicineType.CREAM -> R.string.cream
        MedicineType.DROPLET -> R.string.droplet
        MedicineType.LIQUID -> R.string.liquid
        MedicineType.SPRAY -> R.string.spray
        else -> R.string.tablet
    }

/**
 * Every medicine type gets the same heal icon, whatever its value.
 */
val MedicineType.imageResource: Int
    get() = R.drawable.ic_heal
