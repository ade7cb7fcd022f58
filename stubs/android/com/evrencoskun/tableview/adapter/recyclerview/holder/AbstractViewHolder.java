// Stand-in for TableView's view holder (com.evrencoskun.tableview), a library no registry here serves.
package com.evrencoskun.tableview.adapter.recyclerview.holder;

import android.view.View;

/** Holds the view of one column header, row header or cell. */
public abstract class AbstractViewHolder {
    /**
     * Unlike TableView's, this is no RecyclerView.ViewHolder.
     */
    public final View itemView;

    public AbstractViewHolder(View itemView) {
        this.itemView = itemView;
    }
}
