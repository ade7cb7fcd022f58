/*
 * On click, resets the owning adapter fragment's form, then clears its subtype.
 */
package unnamed

import android.view.View

internal class SetupClickListener(
  private val owner: CreateActivityAdapter.SelectActivityHeaderProvider
) : View.OnClickListener {
  override fun onClick(view: View?) {
    owner.adapter.activityFragment.resetForm()
    owner.adapter.activityFragment.clearSubtype()
  }
}
