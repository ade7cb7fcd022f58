package unnamed

import androidx.lifecycle.ViewModel
import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.data.model.User
import com.privivio.poop.data.preferences.PoopPreferences

class UserListViewModel(
  private val poopPreferences: PoopPreferences
) : ViewModel() {

  val users = ff<Resource<List<User>>>()

  private val disposables = z54()

  override fun onCleared() {
    jy4.d.a("onCleared() called")
    disposables.d()
  }

  fun loadUsers() {
    // Reads the stored users directly and always posts success, with no loading or error state.
    users.k(Resource.success(poopPreferences.getUsers()))
  }
}
