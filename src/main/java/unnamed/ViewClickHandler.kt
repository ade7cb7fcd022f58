package unnamed

import android.view.View

/**
 * Item click callback that refreshes the host's selection
 */
internal class ViewClickHandler(private val host: ClassroomSelectAction) :
    Function2<View, Int, Unit> {
    /**
     * The clicked view and index are ignored; every click only refreshes selection.
     */
    override fun invoke(view: View, index: Int) {
        host.refreshSelection()
    }
}
