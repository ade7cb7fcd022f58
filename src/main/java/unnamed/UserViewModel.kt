/*
 * Holds one live school id, read from preferences when the view model is made. selectedSchoolId,
 * user and currentUser all return that same object, so a value set through schoolId or
 * selectedSchoolId reaches observers of all four.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.privivio.poop.data.preferences.PoopPreferences

/**
 * Shared by the main screen's fragments: the school chosen in the drawer and the years it lists.
 */
class UserViewModel(poopPreferences: PoopPreferences) : BaseViewModel() {
    val schoolId = MutableLiveData<Int?>(poopPreferences.selectedSchoolId)

    /**
     * The drawer sets the school under this name; it is the same live data as schoolId.
     */
    val selectedSchoolId: MutableLiveData<Int?>
        get() = schoolId

    /**
     * A plain field, not live data, so setting years notifies no observer.
     */
    var years: List<YearItem> = emptyList()

    fun user(): LiveData<Int?> = schoolId

    fun currentUser(): LiveData<Int?> = schoolId
}
