/*
 * One shared media-scanner callback that only logs the scanned path and uri at debug level.
 */
package unnamed

import android.media.MediaScannerConnection
import android.net.Uri
import timber.log.Timber

object MediaScanListener : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        Timber.d("onScanCompleted() called with: path = [$path], uri = [$uri]")
    }
}
