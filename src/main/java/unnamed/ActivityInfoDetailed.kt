package unnamed

import unnamed.DoseUnit as ActivityInfoDoseUnit
import unnamed.DurationUnit as ActivityInfoDurationList
import unnamed.FrequencyUnit as ActivityInfoFrequencyList
import unnamed.HeightUnit as ActivityInfoHeightList
import unnamed.TemperatureUnit as ActivityInfoTemperatureUnit
import unnamed.VolumeUnit as ActivityInfoVolumeUnit
import unnamed.WeightUnit as ActivityInfoWeightList

/**
 * Flat view of an activity's info; each measured field pairs a value, which may be null, with its
 * unit.
 */
data class ActivityInfoDetailed private constructor(
        val color: ActivityInfoColor?,
        val dose: Pair<Double?, ActivityInfoDoseUnit>?,
        val doseCount: Int?,
        val duration: Pair<Int?, ActivityInfoDurationList>?,
        val feedType: FeedingType?,
        val foodServings: String?,
        val frequency: Pair<Int?, ActivityInfoFrequencyList>?,
        val height: Pair<Double?, ActivityInfoHeightList>?,
        val medicineType: MedicineType?,
        val name: String?,
        val purpose: String?,
        val side: Side?,
        val temperature: Pair<Double?, ActivityInfoTemperatureUnit>?,
        val texture: Texture?,
        val volume: Pair<Double?, ActivityInfoVolumeUnit>?,
        val weight: Pair<Double?, ActivityInfoWeightList>?,
        val inventory: Pair<Int?, SupplyItem>?
) {
    /**
     * A null info leaves every field null. A missing unit falls back to `$UNKNOWN`, so a present
     * measurement always carries a unit while its value may still be null. An inventory unit that
     * is missing or maps to null becomes SupplyItem.DIAPERS rather than an unknown marker.
     */
    constructor(info: ActivitiesQuery.ActivityInfo?) : this(
            color = info?.color?.toActivityInfoColor(),
            dose = info?.dose?.let { dose ->
                dose.value to (dose.unit ?: ActivityInfoDoseUnit.`$UNKNOWN`)
            },
            doseCount = info?.doseCount,
            duration = info?.duration?.let { duration ->
                duration.value to (duration.unit ?: ActivityInfoDurationList.`$UNKNOWN`)
            },
            feedType = info?.feedType?.toFeedingType(),
            foodServings = info?.foodServings,
            frequency = info?.frequency?.let { frequency ->
                frequency.value to (frequency.unit ?: ActivityInfoFrequencyList.`$UNKNOWN`)
            },
            height = info?.height?.let { height ->
                height.value to (height.unit ?: ActivityInfoHeightList.`$UNKNOWN`)
            },
            medicineType = info?.medicineType,
            name = info?.name,
            purpose = info?.purpose,
            side = info?.side?.toSide(),
            temperature = info?.temperature?.let { temperature ->
                temperature.value to (temperature.unit ?: ActivityInfoTemperatureUnit.`$UNKNOWN`)
            },
            texture = info?.texture?.toTexture(),
            volume = info?.volume?.let { volume ->
                volume.value to (volume.unit ?: ActivityInfoVolumeUnit.`$UNKNOWN`)
            },
            weight = info?.weight?.let { weight ->
                weight.value to (weight.unit ?: ActivityInfoWeightList.`$UNKNOWN`)
            },
            inventory = info?.inventory?.let { inventory ->
                inventory.value to ((inventory.unit?.toSupplyItem())
                        ?: SupplyItem.DIAPERS)
            }
    )
}
