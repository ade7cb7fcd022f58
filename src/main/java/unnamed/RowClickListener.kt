package unnamed

import android.view.View

internal class RowClickListener(
  private val owner: PowerSpinnerAdapter,
  private val position: Int
) : View.OnClickListener {
  override fun onClick(view: View?) {
    // Picks the position captured when this listener was made.
    owner.f(position)
  }
}
