/*
 * Shared dialog click listener that ignores every click it gets.
 */
package unnamed

import android.content.DialogInterface

object NoOpDialogClickListener : DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface?, which: Int) {}
}
