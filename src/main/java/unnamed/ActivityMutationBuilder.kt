/*
 * Builds and launches an update mutation for a set of activities from the form state held by a
 * create-activity view model. Invoking the builder with an activity type and a start time first
 * folds the type and view-model fields into one activity info input. It then gathers the subtype,
 * end time, media, description and selected user, and launches the update in the view model's
 * scope. The activity ids and school id are fixed at construction, so one builder serves repeated
 * calls with different types and start times.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.api.Input
import java.util.Objects
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Can be passed wherever a two-argument function returning a Job is expected, and each call starts
 * a new update.
 */
class ActivityMutationBuilder(
    val activity: CreateActivityViewModel,
    val activityIds: Array<String>,
    val schoolId: Int
) : Function2<AppActivityType, DateTreeNode, Job> {
    /**
     * Returns one ActivityInfoInput holding only the fields of the last matching category. For
     * example, a feed type plus remarks yields only the remarks, and a weight plus a temperature
     * yields only the temperature.
     */
    fun activityInfo(activityType: AppActivityType): Input<ActivityInfoInput> {
        // Stays absent, so no activity info is sent, when no category below matches (no feed type,
        // remarks, side, texture, inventory with count, HEAL type, weight or temperature).
        var activityInfo: Input<ActivityInfoInput> = Input.absent()

        // Each branch replaces the activity info with one holding only its own fields, so the last match wins.
        activityType.feedType?.let { feedType ->
            val feedTypeInput = Input.fromNullable(feedType.toFeedTypeInput())
            // Volume is built only when an amount is set, and its unit is passed with it whether
            // or not a unit was chosen.
            val volume = activity.volume?.let { amountValue ->
                val value = Input.fromNullable(amountValue.toDouble())
                val unit = Input.fromNullable(activity.volumeUnit)
                Input.fromNullable(VolumeInput(unit, value))
            } ?: Input.absent()
            // Feed type fills the sixth of the twenty positional slots and volume the nineteenth.
            activityInfo = Input.fromNullable(
                ActivityInfoInput(
                    Input.absent(), Input.absent(), Input.absent(), Input.absent(), Input.absent(),
                    feedTypeInput, Input.absent(), Input.absent(), Input.absent(), Input.absent(),
                    Input.absent(), Input.absent(), Input.absent(), Input.absent(), Input.absent(),
                    Input.absent(), Input.absent(), Input.absent(), volume, Input.absent()
                )
            )
        }

        // Remarks come from the view model rather than the type and go alone in the seventh slot.
        activity.remarks?.let { remarks ->
            activityInfo = Input.fromNullable(
                ActivityInfoInput(
                    Input.absent(), Input.absent(), Input.absent(), Input.absent(), Input.absent(),
                    Input.absent(), Input.fromNullable(remarks), Input.absent(), Input.absent(), Input.absent(),
                    Input.absent(), Input.absent(), Input.absent(), Input.absent(), Input.absent(),
                    Input.absent(), Input.absent(), Input.absent(), Input.absent(), Input.absent()
                )
            )
        }

        // Side goes alone in the fourteenth slot.
        activityType.side?.let { side ->
            val sideInput = Input.fromNullable(side.toSideInput())
            activityInfo = Input.fromNullable(
                ActivityInfoInput(
                    Input.absent(), Input.absent(), Input.absent(), Input.absent(), Input.absent(),
                    Input.absent(), Input.absent(), Input.absent(), Input.absent(), Input.absent(),
                    Input.absent(), Input.absent(), Input.absent(), sideInput, Input.absent(),
                    Input.absent(), Input.absent(), Input.absent(), Input.absent(), Input.absent()
                )
            )
        }

        // Color is read only inside the texture branch and goes in the first slot, with texture in
        // the seventeenth, so a color without a texture is never sent.
        activityType.texture?.let { texture ->
            val textureInput = Input.fromNullable(texture.toTextureInput())
            val color = activityType.color
            val colorInput = Input.fromNullable(color?.toColorInput())
            activityInfo = Input.fromNullable(
                ActivityInfoInput(
                    colorInput, Input.absent(), Input.absent(), Input.absent(), Input.absent(),
                    Input.absent(), Input.absent(), Input.absent(), Input.absent(), Input.absent(),
                    Input.absent(), Input.absent(), Input.absent(), Input.absent(), Input.absent(),
                    Input.absent(), textureInput, Input.absent(), Input.absent(), Input.absent()
                )
            )
        }

        // Needs both an inventory type and a selected count, which go together in the tenth slot.
        // With the count null, the branch does nothing and any earlier result is kept.
        activityType.inventory?.let { inventory ->
            activity.selectedCount?.let { selectedCount ->
                val count = Input.fromNullable(selectedCount.toInt())
                val inventoryType = Input.fromNullable(inventory.toInventoryInput())
                val inventoryInput = InventoryInput(inventoryType, count)
                activityInfo = Input.fromNullable(
                    ActivityInfoInput(
                        Input.absent(), Input.absent(), Input.absent(), Input.absent(), Input.absent(),
                        Input.absent(), Input.absent(), Input.absent(), Input.absent(),
                        Input.fromNullable(inventoryInput),
                        Input.absent(), Input.absent(), Input.absent(), Input.absent(), Input.absent(),
                        Input.absent(), Input.absent(), Input.absent(), Input.absent(), Input.absent()
                    )
                )
            }
        }

        // Dosage is always sent for HEAL, even when its value and unit are null, with the medicine's
        // name. Quantity and duration are sent only when their amounts are set.
        if (activityType == AppActivityType.HEAL) {
            // HEAL fills slot 2 with dosage, slot 3 with quantity, slot 4 with duration, slot 8
            // with frequency, slot 11 with medicine, slot 12 with disposition and slot 13 with
            // reason.
            val dosageValue = Input.fromNullable(activity.dose)
            val dosageUnit = Input.fromNullable(activity.dosageUnit)
            val dosage = DoseInput(dosageUnit, dosageValue)
            // Frequency is always wrapped, so a null frequency value still sends a frequency
            // object whose second field is absent.
            val frequency = Input.fromNullable(FrequencyInput(Input.fromNullable(activity.frequency), Input.absent()))
            val reason = Input.fromNullable(activity.purpose)
            val medicine = activityType.medicine?.let { Input.fromNullable(it.toMedicineInput()) } ?: Input.absent()
            val quantity = activity.quantity?.let { Input.fromNullable(it) } ?: Input.absent()
            // Days are converted to Int, and the duration unit is sent only when days are set.
            val duration = activity.durationDays?.let { value ->
                val days = Input.fromNullable(value.toInt())
                val unit = Input.fromNullable(activity.durationUnit)
                Input.fromNullable(DurationInput(unit, days))
            } ?: Input.absent()
            activityInfo = Input.fromNullable(
                ActivityInfoInput(
                    Input.absent(), Input.fromNullable(dosage), quantity, duration, Input.absent(),
                    Input.absent(), Input.absent(), frequency, Input.absent(), Input.absent(),
                    medicine, Input.fromNullable(activity.disposition), reason, Input.absent(), Input.absent(),
                    Input.absent(), Input.absent(), Input.absent(), Input.absent(), Input.absent()
                )
            )
        }

        // Height is sent only alongside a weight, in slot 9, with weight in slot 20. A height
        // entered without a weight is dropped.
        activity.weight?.let { weightValue ->
            val weightAmount = Input.fromNullable(weightValue.toDouble())
            val weightUnit = Input.fromNullable(activity.weightUnit)
            val weight = WeightInput(weightUnit, weightAmount)
            val heightValue = Input.fromNullable(activity.height)
            val heightUnit = Input.fromNullable(activity.heightUnit)
            val height = HeightInput(heightUnit, heightValue)
            activityInfo = Input.fromNullable(
                ActivityInfoInput(
                    Input.absent(), Input.absent(), Input.absent(), Input.absent(), Input.absent(),
                    Input.absent(), Input.absent(), Input.absent(), Input.fromNullable(height), Input.absent(),
                    Input.absent(), Input.absent(), Input.absent(), Input.absent(), Input.absent(),
                    Input.absent(), Input.absent(), Input.absent(), Input.absent(), Input.fromNullable(weight)
                )
            )
        }

        // Temperature is the last branch, so when set it overrides every earlier category. It goes
        // in slot 16.
        activity.temperatureValue?.let { temperatureValue ->
            val value = Input.fromNullable(temperatureValue.toDouble())
            val unit = Input.fromNullable(activity.temperatureUnit)
            val temperature = TemperatureInput(unit, value)
            activityInfo = Input.fromNullable(
                ActivityInfoInput(
                    Input.absent(), Input.absent(), Input.absent(), Input.absent(), Input.absent(),
                    Input.absent(), Input.absent(), Input.absent(), Input.absent(), Input.absent(),
                    Input.absent(), Input.absent(), Input.absent(), Input.absent(), Input.absent(),
                    Input.fromNullable(temperature), Input.absent(), Input.absent(), Input.absent(), Input.absent()
                )
            )
        }
        return activityInfo
    }

    /**
     * Combines the activity info with the view model's remaining form fields into one mutation and
     * launches it. The returned Job lets callers wait on or cancel the update.
     */
    override fun invoke(activityType: AppActivityType, startTime: DateTreeNode): Job {
        val activityInfo = activityInfo(activityType)
        val activityIdList = activityIds.toList()
        // The integer school id is sent as a string, for example 42 becomes "42".
        val schoolIdValue = schoolId.toString()
        // The start time comes from the passed node, while the end time below comes from the view
        // model's selected date.
        val startTimeInput =
            Input.fromNullable(startTime.date.toNaiveDateTimeWithTimeZone())
        val subtype = activityType.subtype?.let { Input.fromNullable(it.toSubtypeInput()) } ?: Input.absent()

        // Absent when no date is selected, so no end time is sent.
        val endTime = activity.selectedDate?.let {
            Input.fromNullable(it.toNaiveDateTimeWithTimeZone())
        } ?: Input.absent()

        val mediaItems = activity.buildMediaItems()
        // An empty media list is sent as absent rather than as an empty list.
        val medias = if (mediaItems.isNotEmpty()) Input.fromNullable(mediaItems) else Input.absent()

        // The view model's description goes in the source tag position and is absent when null.
        val sourceTag = activity.description?.let { Input.fromNullable(it) } ?: Input.absent()

        // Only the selected user's id is sent, and it is absent when no user is selected.
        val userId = activity.selectedUser?.let { Input.fromNullable(it.id) } ?: Input.absent()

        Objects.requireNonNull(activityIdList, "activityIds == null")
        Objects.requireNonNull(schoolIdValue, "schoolId == null")
        // Positional arguments are ids, info, subtype, an absent slot, source tag, end time, user,
        // media, school id, start time and a trailing absent slot.
        val mutation = UpdateActivitiesMutation(
            activityIdList, activityInfo, subtype, Input.absent(), sourceTag, endTime, userId, medias,
            schoolIdValue, startTimeInput, Input.absent()
        )

        // Launched in viewModelScope, so the update is cancelled if the view model is cleared
        // first.
        return activity.viewModelScope.launch {
            activity.update(mutation)
        }
    }
}
