/*
 * invoke collects every mutation variable from three sources: the form, the chosen activity type
 * with its start node, and the school and groups fixed at construction. medicine turns each
 * medicine block into one ActivityInfoInput. The returned Job lets the caller follow or cancel the
 * request.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.api.Input
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.threeten.bp.format.DateTimeFormatter

/**
 * Builds one CreateActivitiesMutation from the form for the given school and student groups, and
 * runs it in the view model's scope. The activity info is the edit builder's; a medical
 * instruction also carries one entry per medicine.
 */
class CreateActivityLambda(
    val form: CreateActivityViewModel,
    val schoolId: Int,
    val activityStudentGroups: List<ActivityStudentGroup>
) : Function2<AppActivityType, DateTreeNode, Job> {
    override fun invoke(activityType: AppActivityType, startTime: DateTreeNode): Job {
        // No subtype leaves the field absent, so it is not sent at all.
        val subtype = activityType.subtype?.let { Input.fromNullable(it.toSubtypeInput()) } ?: Input.absent()
        val activityInfo = ActivityMutationBuilder(form, emptyArray(), schoolId).activityInfo(activityType)
        // Only MedicineHeader entries count; an empty result sends no medicines field.
        val medicines = form.medicineHeaders.filterIsInstance<MedicineHeader>().map { medicine(it) }
        val mediaItems = form.buildMediaItems()
        // Arguments are positional and follow the mutation's constructor: startTime comes from the
        // tapped node, endTime from selectedDate and executedBy from selectedUser's id, and
        // schoolId travels as an ID string, e.g. 42 becomes "42".
        val mutation = CreateActivitiesMutation(
            UiHelpers.toQueryType(activityType),
            subtype,
            activityInfo,
            if (medicines.isNotEmpty()) Input.fromNullable(medicines) else Input.absent(),
            Input.fromNullable(form.description),
            Input.fromNullable(startTime.date.toNaiveDateTimeWithTimeZone()),
            Input.fromNullable(form.selectedDate?.toNaiveDateTimeWithTimeZone()),
            Input.fromNullable(form.selectedUser?.id),
            if (mediaItems.isNotEmpty()) Input.fromNullable(mediaItems) else Input.absent(),
            schoolId.toString(),
            Input.fromNullable(activityStudentGroups)
        )
        // The mutation is built before launch, so the form values are read at call time, not when
        // the coroutine runs.
        return form.viewModelScope.launch {
            createActivitiesCoroutine(this@CreateActivityLambda, mutation)
        }
    }

    /**
     * One medicine block of a medical instruction: its name, purpose, type, dose, times a day and
     * the times, and its first and last day.
     */
    private fun medicine(header: MedicineHeader): ActivityInfoInput {
        // Each lookup may find nothing; a missing part sends null for its fields.
        val dose = form.findMedicineByType(header, DoseInputType.DOSE)?.doseUnit
        val frequency = form.findMedicineByType(header, DoseInputType.FREQUENCY)
        val dates = form.findMedicineByType(header, DoseInputType.START_AND_END_DATE)
        // Times print in 24-hour HH:mm:ss form, e.g. 8:05 PM becomes "20:05:00".
        val timeFormat = DateTimeFormatter.ofPattern("HH:mm:ss")
        // Arguments are positional, so their order must follow the ActivityInfoInput constructor.
        // The dose and frequency pairs pass second first, then first; null times stay null in the
        // list.
        return ActivityInfoInput(
            Input.absent(),
            Input.fromNullable(dose?.let { DoseInput(Input.fromNullable(it.second), Input.fromNullable(it.first)) }),
            Input.absent(), Input.absent(),
            Input.fromNullable(dates?.endDate?.let { isoDateFormat.format(it) }),
            Input.absent(), Input.absent(),
            Input.fromNullable(frequency?.frequency?.let { FrequencyInput(Input.fromNullable(it.second), Input.fromNullable(it.first)) }),
            Input.absent(), Input.absent(),
            Input.fromNullable(form.findMedicineInfo(header)),
            Input.fromNullable(form.findMedicineByType(header, DoseInputType.NAME)?.description),
            Input.fromNullable(form.findMedicineByType(header, DoseInputType.PURPOSE)?.purpose),
            Input.absent(),
            Input.fromNullable(dates?.startDate?.let { isoDateFormat.format(it) }),
            Input.absent(), Input.absent(),
            Input.fromNullable(frequency?.times?.map { it?.format(timeFormat) }),
            Input.absent(), Input.absent()
        )
    }
}
