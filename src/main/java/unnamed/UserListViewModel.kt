/*
 * Publishes the users kept in PoopPreferences through LiveData, and disposes its
 * CompositeDisposable when the view model is cleared.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.data.model.User
import com.privivio.poop.data.preferences.PoopPreferences
import timber.log.Timber

class UserListViewModel(
  private val poopPreferences: PoopPreferences
) : ViewModel() {

  val users = MutableLiveData<Resource<List<User>>>()

  private val disposables = CompositeDisposable()

  val preferences: PoopPreferences
    get() = poopPreferences

  override fun onCleared() {
    Timber.d("onCleared() called")
    disposables.dispose()
  }

  fun loadUsers() {
    // Reads the list synchronously and wraps it as a success. Setting value must happen on the
    // main thread.
    users.value = Resource.success(poopPreferences.users)
  }
}
