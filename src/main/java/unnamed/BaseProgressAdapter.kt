/*
 * Adds an optional trailing progress row to a selectable list adapter. While showProgress is set,
 * the count grows by one and the last position takes the footer view type, whose holder inflates a
 * progress layout and is never bound; other positions go through createItemView, bindClickListener
 * and bindView.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import com.privivio.infantcare.R

abstract class BaseProgressAdapter<MODEL> : SelectableAdapter<MODEL>() {
    var showProgress = false
    /**
     * Delegates to showProgress, so both names read and write one flag.
     */
    var isLoading by this::showProgress
    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlainViewHolder {
        val holder: PlainViewHolder
        if (viewType == VIEW_TYPE_FOOTER) {
            val view = LayoutInflater.from((this as TimelineAdapter).context).inflate(R.layout.view_progress, parent, false)
            holder = PlainViewHolder(view)
        } else {
            val itemView = createItemView(parent, viewType)
            holder = PlainViewHolder(itemView)
            bindClickListener(holder, LayoutPositionGetter.instance)
        }
        return holder
    }
    override fun getItemCount() = if (showProgress) super.getItemCount() + 1 else super.getItemCount()
    /**
     * Gives the footer a fixed ID; every other position reports -1.
     */
    override fun getItemId(position: Int) =
            if (showProgress && position == itemCount - 1) Long.MAX_VALUE - VIEW_TYPE_FOOTER else -1L
    override fun getItemViewType(position: Int) =
            if (showProgress && position == itemCount - 1) VIEW_TYPE_FOOTER else 0
    final override fun onBindViewHolder(holder: PlainViewHolder, position: Int) {
        if (getItemViewType(position) != VIEW_TYPE_FOOTER) {
            bindView(holder.rootView, position)
        }
    }
}

const val VIEW_TYPE_FOOTER = 111
