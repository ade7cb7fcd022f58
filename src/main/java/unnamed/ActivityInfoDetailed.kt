/*
 * Flattens an ActivitiesQuery.ActivityInfo into one immutable value. Each measured quantity
 * becomes a pair of value and unit. A pair exists only when the source measurement is non-null,
 * and its value may still be null. When info itself is null, every field is null.
 */
package unnamed


/**
 * The primary constructor is private, so outside code builds instances through the secondary
 * constructor from the query object.
 */
data class ActivityInfoDetailed private constructor(
        val color: ActivityInfoColor?,
        val dose: Pair<Double?, DoseUnit>?,
        val doseCount: Int?,
        val duration: Pair<Int?, DurationUnit>?,
        val feedType: FeedingType?,
        val foodServings: String?,
        val frequency: Pair<Int?, FrequencyUnit>?,
        val height: Pair<Double?, HeightUnit>?,
        val medicineType: MedicineType?,
        val name: String?,
        val purpose: String?,
        val side: Side?,
        val temperature: Pair<Double?, TemperatureUnit>?,
        val texture: Texture?,
        val volume: Pair<Double?, VolumeUnit>?,
        val weight: Pair<Double?, WeightUnit>?,
        val inventory: Pair<Int?, SupplyItem>?
) {
    /**
     * A missing unit falls back to the enum's $UNKNOWN entry. For example, a dose with value 2.5
     * and no unit becomes 2.5 to DoseUnit.$UNKNOWN. Inventory behaves differently: if its unit is
     * null, or toSupplyItem yields null, the item defaults to SupplyItem.DIAPERS.
     */
    constructor(info: ActivitiesQuery.ActivityInfo?) : this(
            color = info?.color?.toActivityInfoColor(),
            dose = info?.dose?.let { dose ->
                dose.value to (dose.unit ?: DoseUnit.`$UNKNOWN`)
            },
            doseCount = info?.doseCount,
            duration = info?.duration?.let { duration ->
                duration.value to (duration.unit ?: DurationUnit.`$UNKNOWN`)
            },
            feedType = info?.feedType?.toFeedingType(),
            foodServings = info?.foodServings,
            frequency = info?.frequency?.let { frequency ->
                frequency.value to (frequency.unit ?: FrequencyUnit.`$UNKNOWN`)
            },
            height = info?.height?.let { height ->
                height.value to (height.unit ?: HeightUnit.`$UNKNOWN`)
            },
            medicineType = info?.medicineType,
            name = info?.name,
            purpose = info?.purpose,
            side = info?.side?.toSide(),
            temperature = info?.temperature?.let { temperature ->
                temperature.value to (temperature.unit ?: TemperatureUnit.`$UNKNOWN`)
            },
            texture = info?.texture?.toTexture(),
            volume = info?.volume?.let { volume ->
                volume.value to (volume.unit ?: VolumeUnit.`$UNKNOWN`)
            },
            weight = info?.weight?.let { weight ->
                weight.value to (weight.unit ?: WeightUnit.`$UNKNOWN`)
            },
            inventory = info?.inventory?.let { inventory ->
                inventory.value to ((inventory.unit?.toSupplyItem())
                        ?: SupplyItem.DIAPERS)
            }
    )
}
