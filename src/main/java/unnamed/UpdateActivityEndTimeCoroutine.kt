package unnamed

import com.privivio.poop.commons.vo.Resource
import java.util.Date
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import com.apollographql.apollo.api.Input as OptionalValue
import java.util.Objects
import unnamed.UpdateActivitiesMutation.UpdateActivity

suspend fun updateActivityEndTimeCoroutine(
    viewModel: StudentDetailViewModel,
    activityId: String,
    endTime: Date
) {
    AppLogger.instance.verbose("updateActivityEndTime() called with: id = $activityId, selectedEndTime = $endTime")
    viewModel.attendanceRecords.value = Resource.loading<List<UpdateActivity>>()

    // With no selected school the id falls back to 0, sent as the string "0".
    val schoolId = viewModel.poopPreferences.selectedSchool?.id ?: 0

    val activityIds = listOf(activityId)
    val schoolIdString = schoolId.toString()
    Objects.requireNonNull(activityIds, "activityIds == null")
    Objects.requireNonNull(schoolIdString, "schoolId == null")
    // Arguments are positional. Only the ids, the sixth slot (the formatted end time) and the
    // school id are set; all others stay empty.
    val updateActivitiesInput = UpdateActivitiesMutation(
            activityIds,
            OptionalValue.empty(),
            OptionalValue.empty(),
            OptionalValue.empty(),
            OptionalValue.empty(),
            OptionalValue.of(formatNaiveDateTimeWithTimeZone(endTime)),
            OptionalValue.empty(),
            OptionalValue.empty(),
            schoolIdString,
            OptionalValue.empty(),
            OptionalValue.empty()
    )

    try {
        val call = viewModel.apolloClient.mutate(updateActivitiesInput)
        val response = ApolloCoroutines.toDeferred(call).await()
        AppLogger.instance.verbose("UpdateActivitiesMutation onNext() called with: response = [$response]")

        // If a response has both errors and updateActivities, the success state set next replaces
        // the error.
        if (response.hasErrors()) {
            viewModel.attendanceRecords.value = Resource.error<List<UpdateActivity>>(response.errors?.map { it.message }?.joinToString() ?: "")
        }
        if (response.data?.updateActivities != null) {
            // Success carries a null list; callers get no updated records from this state.
            viewModel.attendanceRecords.value = Resource.success<List<UpdateActivity>>(null)
        }
    } catch (e: Exception) {
        AppLogger.instance.error(e, "UpdateActivitiesMutation onError()")
        if (e is CancellationException) throw e
        viewModel.attendanceRecords.value = Resource.error<List<UpdateActivity>>(e.message ?: e.toString())
    }
}

/**
 * The block the student detail screen launches to set an activity's end time.
 */
class UpdateActivityEndTimeCoroutine(
    private val viewModel: StudentDetailViewModel,
    private val activityId: String,
    private val endTime: Date
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        updateActivityEndTimeCoroutine(viewModel, activityId, endTime)
    }
}
