/*
 * Converts schema enum values into the app's enums by scanning the app enum's values() for the
 * constant with the same name, on every call. A schema value whose name has no app constant gives
 * null rather than throwing.
 */
package unnamed

/**
 * The app's choice for a schema value of the same name; the schema's unknown value has none.
 */
fun Color.toActivityInfoColor(): ActivityInfoColor? = ActivityInfoColor.values().find { it.name == name }

fun FeedType.toFeedingType(): FeedingType? = FeedingType.values().find { it.name == name }

fun SideType.toSide(): Side? = Side.values().find { it.name == name }

fun TextureType.toTexture(): Texture? = Texture.values().find { it.name == name }

fun InventoryUnit.toSupplyItem(): SupplyItem? = SupplyItem.values().find { it.name == name }

/**
 * Unlike the extensions above, this and the next function take the schema value as an argument.
 * The scan is the same, so a name found only in the schema gives null.
 */
fun toActivityType(type: ActivityType): AppActivityType? = AppActivityType.values().find { it.name == type.name }

fun toActivityCategory(subtype: ActivitySubtype): ActivityCategory? = ActivityCategory.values().find { it.name == subtype.name }
