/*
 * Loads activities grouped by class for the selected school and year with an Apollo GraphQL query.
 * It publishes loading, then error or success, on activitiesLiveData. loadActivities runs in
 * viewModelScope, so a pending query is cancelled when the ViewModel is cleared, and refresh just
 * runs it again. When selectedClassroom is set, only groups whose id matches it are published.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.toDeferred
import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.data.model.Classroom
import com.privivio.poop.data.preferences.PoopPreferences
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Calendar

class NowViewModel(
    val poopPreferences: PoopPreferences,
    val apolloClient: ApolloClient
) : ViewModel() {

    val activitiesLiveData = MutableLiveData<Resource<List<NowActivitiesQuery.ActivitiesGroupedByClass>>>()
    val groupedActivitiesLiveData = MutableLiveData<Resource<List<UpdateActivitiesMutation.UpdateActivity>>>()

    var classrooms: MutableList<Classroom> = ArrayList()
    var selectedClassroom: Classroom? = null

    fun loadActivities() {
        viewModelScope.launch {
            AppLogger.instance.debug("loadActivities() called")

            activitiesLiveData.value = Resource.loading()

            val schoolId = poopPreferences.selectedSchool?.id

            val query = NowActivitiesQuery(
                schoolId.toString(),
                Input.optional(Calendar.getInstance().apply {
                    set(Calendar.YEAR, poopPreferences.selectedYear)
                }.time)
            )

            try {
                val response = apolloClient
                    .query(query)
                    .toDeferred()
                    .await()

                // An error does not end processing: if the response also carries data, the success
                // value set below replaces this error.
                if (response.hasErrors()) {
                    val errorMessage = response.errors?.joinToString { it.message }.orEmpty()

                    activitiesLiveData.value = Resource.error(errorMessage)
                }

                response.data?.let { data ->
                    data.activitiesGroupedByClass?.let { activitiesGroupedByClass ->
                        activitiesLiveData.value =
                            if (selectedClassroom == null) {
                                Resource.success(activitiesGroupedByClass)
                            } else {
                                // The filter can match no group, and an empty list is still
                                // published as success.
                                Resource.success(
                                    activitiesGroupedByClass.filter { it.id == selectedClassroom?.id }
                                )
                            }
                    }
                }

                AppLogger.instance.debug("NowActivitiesQuery onNext() called with: response = [${response.data}]")
            } catch (e: Exception) {
                AppLogger.instance.error(e, "UpdateActivitiesMutation onError()")
                // Cancellation is logged, then rethrown so the coroutine ends as cancelled instead
                // of publishing an error.
                if (e is CancellationException) throw e
                activitiesLiveData.value = Resource.error(e.message ?: e.toString())
            }
        }
    }

    fun refresh() = loadActivities()
}
