/*
 * Callbacks for the moment the application is attached and for when a user is loaded.
 */
package unnamed

import android.app.Application
import com.privivio.poop.data.model.User

interface AppSetupListener {
    fun onAppAttached(application: Application)
    fun onUserLoaded(user: User)
}
