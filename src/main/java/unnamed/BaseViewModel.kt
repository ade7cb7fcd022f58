package unnamed

import androidx.lifecycle.ViewModel

/**
 * Common parent of the screens' view models.
 */
abstract class BaseViewModel : ViewModel()
