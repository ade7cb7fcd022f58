/*
 * Forwards each transfer callback to the owner's transferListener, read again on every call. A
 * listener set later therefore gets the next events, and while it is null events are dropped.
 */
package unnamed

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState

class TransferListenerDelegate(val owner: UploadProgressFile) : TransferListener {

    override fun onError(id: Int, ex: Exception?) {
        owner.transferListener?.onError(id, ex)
    }

    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
        owner.transferListener?.onProgressChanged(id, bytesCurrent, bytesTotal)
    }

    override fun onStateChanged(id: Int, state: TransferState?) {
        owner.transferListener?.onStateChanged(id, state)
    }
}
