/*
 * Fetches a student's activities with an Apollo GraphQL query and publishes the outcome as a
 * Resource on childActivities. Callers set filter, selectedStudent, studentDetails and
 * selectedDate, then call loadChildActivities, and each of these left null is sent as an absent
 * input. The query runs in viewModelScope, so clearing the ViewModel cancels it.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.toDeferred
import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.data.preferences.PoopPreferences
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Date

class StudentDetailViewModel(
    val poopPreferences: PoopPreferences,
    val apolloClient: ApolloClient
) : ViewModel() {

    val childActivities = MutableLiveData<Resource<List<ChildActivitiesQuery.ActivitiesByStudent>>>()

    val attendanceRecords = MutableLiveData<Resource<List<UpdateActivitiesMutation.UpdateActivity>>>()

    var studentDetails: ExecutorType? = null
    var selectedStudent: ChildActivitiesQuery.ExecutedBy? = null
    var selectedDate: Date? = null
    public var filter: AppActivityType? = null


    fun loadChildActivities(studentId: String) {
        // viewModelScope runs on the main dispatcher, so LiveData.value can be set directly after
        // the await.
        viewModelScope.launch {
            try {
                // Each optional selection becomes Input.fromNullable when set and Input.absent()
                // otherwise, so unset criteria are left out of the request. The last three inputs
                // are always absent.
                val response = apolloClient.query(
                    ChildActivitiesQuery(
                        filter?.let { Input.fromNullable(UiHelpers.toQueryType(it)) } ?: Input.absent(),
                        selectedStudent?.let { Input.fromNullable(it.id) } ?: Input.absent(),
                        studentDetails?.let { Input.fromNullable(it) } ?: Input.absent(),
                        selectedDate.let {
                            if(it != null) {
                                val date = Input.fromNullable(it)
                                date
                            } else {
                                Input.absent()
                            }
                        },
                        poopPreferences.selectedSchool?.id.toString(),
                        studentId,
                        Input.absent(),
                        Input.absent(),
                        Input.absent()
                    )
                ).toDeferred().await()

                Timber.d("ChildActivitiesQuery onNext() called with: response = [${response.data}]")

                // GraphQL errors come back inside a normal response rather than as an exception,
                // so they are checked before the data is read. Their messages are joined with
                // commas.
                if (response.hasErrors()) {
                    val message =
                        response.errors?.map { it.message }?.joinToString() ?: ""
                    childActivities.value = Resource.error(message)
                    return@launch
                }

                val data = response.data
                childActivities.value = Resource.success(data?.activitiesByStudent)
            } catch (e: Exception) {
                Timber.e(e, "ChildActivitiesQuery onError()")
                // Cancellation is rethrown so the coroutine ends as cancelled without posting an
                // error. Other exceptions become an error Resource carrying the message, or
                // toString() when the message is null.
                if (e is CancellationException) throw e
                childActivities.value = Resource.error(e.message ?: e.toString())
            }
        }
    }
}
