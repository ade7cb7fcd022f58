// Stand-in for TableView (com.evrencoskun.tableview), a library no registry here serves: column headers
// across the top, a row header and the row's cells on each line below, laid out as one Android
// TableLayout (each column as wide as its widest view, each line as tall as its tallest) that scrolls
// both ways.
package com.evrencoskun.tableview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import com.evrencoskun.tableview.adapter.AbstractTableAdapter;

public class TableView extends FrameLayout {
    private final TableLayout table;
    private AbstractTableAdapter<?, ?, ?> adapter;

    public TableView(Context context) {
        this(context, null);
    }

    public TableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        table = new TableLayout(context);
        // Headers scroll off with the cells here, whereas TableView keeps the column headers
        // pinned above and the row headers pinned on the left.
        HorizontalScrollView across = new HorizontalScrollView(context);
        across.addView(table);
        ScrollView down = new ScrollView(context);
        down.addView(across);
        addView(down);
    }

    /** Columns here always take the width of their views, so there is nothing to fix. */
    public void setHasFixedWidth(boolean hasFixedWidth) {
    }

    public void setAdapter(AbstractTableAdapter<?, ?, ?> adapter) {
        this.adapter = adapter;
        adapter.setTableView(this);
    }

    /** Lays the adapter's items out anew. */
    public void notifyDataSetChanged() {
        table.removeAllViews();
        if (adapter != null) {
            adapter.fill(table);
        }
    }
}
