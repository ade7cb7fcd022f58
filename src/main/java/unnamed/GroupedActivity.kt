/*
 * Collapses several class activities into one now-feed item. The secondary constructor gathers
 * each activity's student with its class name and each id, then derives the type, subtype and
 * details from the first entry alone. The companion converts schema enums into the app's own:
 * types outside the listed six become REST, and subtypes outside the listed sixteen become null.
 */
package unnamed


/**
 * When built from a list, students and activityIds follow that list's order, so position i in each
 * refers to the same activity.
 */
data class GroupedActivity(
    val students: List<StudentClassroomName>,
    val activity: NowActivitiesQuery.ClassActivity,
    val activityType: AppActivityType,
    val activitySubtype: ActivityCategory?,
    val activityInfo: ActivityInfo?,

    val activityIds: List<String>
) : NowItem {

    companion object {
        // missing or unmapped types fall back to REST
        fun toActivityType(type: ActivityType?) = when (type) {
            ActivityType.FEED -> AppActivityType.FEED
            ActivityType.HYGIENE -> AppActivityType.HYGIENE
            ActivityType.POOP -> AppActivityType.POOP
            ActivityType.OTHER -> AppActivityType.OTHER
            ActivityType.HEAL -> AppActivityType.HEAL
            ActivityType.REST -> AppActivityType.REST
            else -> AppActivityType.REST
        }

        /**
         * Each listed schema subtype maps to the ActivityCategory of the same name; any other
         * value, null included, leaves activitySubtype null.
         */
        fun toActivitySubtype(subtype: ActivitySubtype?) = when (subtype) {
            ActivitySubtype.NOTE -> ActivityCategory.NOTE
            ActivitySubtype.WEIGHT_AND_HEIGHT -> ActivityCategory.WEIGHT_AND_HEIGHT
            ActivitySubtype.BOTTLE -> ActivityCategory.BOTTLE
            ActivitySubtype.ADMINISTER_MEDICINE -> ActivityCategory.ADMINISTER_MEDICINE
            ActivitySubtype.SOLID -> ActivityCategory.SOLID
            ActivitySubtype.DIAPER -> ActivityCategory.DIAPER
            ActivitySubtype.SHOWER -> ActivityCategory.SHOWER
            ActivitySubtype.NAP -> ActivityCategory.NAP
            ActivitySubtype.MEDICAL_INSTRUCTION -> ActivityCategory.MEDICAL_INSTRUCTION
            ActivitySubtype.SLEEP -> ActivityCategory.SLEEP
            ActivitySubtype.MENU -> ActivityCategory.MENU
            ActivitySubtype.TEMPERATURE -> ActivityCategory.TEMPERATURE
            ActivitySubtype.INVENTORY -> ActivityCategory.INVENTORY
            ActivitySubtype.LATCH_ON -> ActivityCategory.LATCH_ON
            ActivitySubtype.DIAPER_AND_SHOWER -> ActivityCategory.DIAPER_AND_SHOWER
            ActivitySubtype.VACCINATION -> ActivityCategory.VACCINATION
            else -> null
        }
    }

    /**
     * Expects a non-empty list, since first() throws on an empty one. Only the first activity
     * supplies type, subtype and info, while every activity adds a student and an id; a missing id
     * becomes an empty string so both lists keep the same length.
     */
    constructor(
        activities: List<NowActivitiesQuery.ClassActivity>
    ) : this(students = activities.map { activity ->
        StudentClassroomName(activity.student(), activity.schoolClass()?.name())
    },
        activity = activities.first(),
        activityType = toActivityType(activities.first().activityType()),
        activitySubtype = toActivitySubtype(activities.first().activitySubtype()),
        // always built; every field stays null when the activity has no info
        activityInfo = activities.first().activityInfo().let {
            ActivityInfo(
                color = it?.color()?.toActivityInfoColor(),
                doseCount = it?.doseCount(),
                feedType = it?.feedType()?.toFeedingType(),
                foodServings = it?.foodServings(),
                medicineType = it?.medicineType()?.toMedicineType(),
                name = it?.name(),
                purpose = it?.purpose(),
                side = it?.side()?.toSide(),
                texture = it?.texture()?.toTexture(),
                volume = it?.volume()?.let { volume ->
                    Pair(volume.value(), volume.unit() ?: VolumeUnit.`$UNKNOWN`)
                },
                inventory = it?.inventory()?.unit()?.toSupplyItem()
            )
        },
        activityIds = activities.map { it.id() ?: "" })
}

/**
 * The schema's medicine type as the app keeps it; the schema's unknown value has none.
 */
fun MedicineType.toMedicineType(): MedicineType? = takeIf { it != MedicineType.`$UNKNOWN` }
