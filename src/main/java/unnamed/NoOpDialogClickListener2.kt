package unnamed

import android.content.DialogInterface

/**
 * [DialogInterface.OnClickListener] implementation that does nothing.
 */
internal object NoOpDialogClickListener2 : DialogInterface.OnClickListener {
    /**
     * Usable where a listener is required but no action is wanted.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Do nothing
    }
}
