/*
 * ViewModel holding the screen's date and classroom selection and publishing school activities
 * fetched by an Apollo GraphQL query. loadActivities runs in viewModelScope, so it is cancelled
 * with the ViewModel. It sets loading, builds the query from the selected school and the
 * preferences' year, awaits the response, then sets error or success. refresh reruns the load.
 */
package unnamed

import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.data.model.Classroom
import com.privivio.poop.data.preferences.PoopPreferences
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.toDeferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import timber.log.Timber

class TableViewModel(
    val poopPreferences: PoopPreferences,
    val apolloClient: ApolloClient
) : BaseViewModel() {

    /**
     * Defaults to the moment of construction; of these selection fields loadActivities reads only
     * date.
     */
    var date: Date = Date()
    var selectedYear: Int? = null

    var selectedClassroom: Classroom? = null
    var selectedClassroomIndex: Int? = null
    var classrooms: List<Classroom>? = null

    val activities = MutableLiveData<Resource<List<GetActivitiesQuery.Activity2>>>()

    /**
     * Loading is published first. An exception is logged and published as an error.
     */
    fun loadActivities() {
        viewModelScope.launch {
            Timber.d("loadActivities() called")
            activities.value = Resource.loading()

            val schoolId = poopPreferences.selectedSchool?.id
            try {
                // The selected date is moved into the selected school year
                val calendar = Calendar.getInstance()
                calendar.time = date
                // For example, 15 Mar 2024 with year 2022 becomes 15 Mar 2022, with the time of
                // day unchanged.
                calendar[Calendar.YEAR] = poopPreferences.selectedYear
                val activitiesDate = Input.fromNullable(calendar.time)
                val selectedYear = Input.fromNullable(poopPreferences.selectedYear)

                val response = apolloClient.query(GetActivitiesQuery(schoolId.toString(), activitiesDate, selectedYear)).toDeferred().await()

                if (response.hasErrors()) {
                    // Messages are joined with comma and space; a success below still replaces
                    // this error if data also came back.
                    activities.value = Resource.error(response.errors?.map { it.message }?.joinToString() ?: "")
                }

                response.data?.activitiesGroupedByClassAndStudent?.let { groupedActivity ->
                    activities.value = Resource.success(groupedActivity)
                }
            } catch (e: Exception) {
                Timber.d("loadActivities() called with exception $e")
                // Cancellation is logged but rethrown, so the coroutine ends cancelled instead of
                // publishing an error.
                if (e is CancellationException) throw e
                activities.value = Resource.error(e.message ?: e.toString())
            }
        }
    }

    fun refresh() = loadActivities()
}
