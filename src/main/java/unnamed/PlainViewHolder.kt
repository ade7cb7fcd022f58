/*
 * Minimal RecyclerView holder that keeps its root view available as rootView.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class PlainViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView)
