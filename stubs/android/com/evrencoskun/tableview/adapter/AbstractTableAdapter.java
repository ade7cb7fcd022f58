// Stand-in for TableView's adapter (com.evrencoskun.tableview), a library no registry here serves:
// holds the column headers, row headers and cells, and builds a view for each through the
// subclass's create and bind methods.
package com.evrencoskun.tableview.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import com.evrencoskun.tableview.TableView;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import java.util.ArrayList;
import java.util.List;

public abstract class AbstractTableAdapter<CH, RH, C> {
    private TableView tableView;
    private List<CH> columnHeaderItems = new ArrayList<>();
    private List<RH> rowHeaderItems = new ArrayList<>();
    private List<List<C>> cellItems = new ArrayList<>();

    public abstract AbstractViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindColumnHeaderViewHolder(AbstractViewHolder holder, CH columnHeaderItemModel, int columnPosition);

    public abstract AbstractViewHolder onCreateRowHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindRowHeaderViewHolder(AbstractViewHolder holder, RH rowHeaderItemModel, int rowPosition);

    public abstract AbstractViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindCellViewHolder(AbstractViewHolder holder, C cellItemModel, int columnPosition, int rowPosition);

    /** The view above the row headers and left of the column headers. */
    public abstract View onCreateCornerView(ViewGroup parent);

    public void setTableView(TableView tableView) {
        this.tableView = tableView;
    }

    public void setAllItems(List<CH> columnHeaderItems, List<RH> rowHeaderItems, List<List<C>> cellItems) {
        this.columnHeaderItems = columnHeaderItems != null ? columnHeaderItems : new ArrayList<>();
        this.rowHeaderItems = rowHeaderItems != null ? rowHeaderItems : new ArrayList<>();
        this.cellItems = cellItems != null ? cellItems : new ArrayList<>();
        if (tableView != null) {
            tableView.notifyDataSetChanged();
        }
    }

    /**
     * Adds the header line, then one line per row header with that row's cells. The corner fills
     * the row headers' column and the header line's height.
     */
    public void fill(TableLayout table) {
        TableRow header = line(table);
        header.addView(onCreateCornerView(header), new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT));
        for (int column = 0; column < columnHeaderItems.size(); column++) {
            // The viewType is always 0 and every item gets a new holder on each refresh, whereas
            // TableView asks the adapter's item view type methods and its RecyclerViews reuse
            // holders.
            AbstractViewHolder holder = onCreateColumnHeaderViewHolder(header, 0);
            onBindColumnHeaderViewHolder(holder, columnHeaderItems.get(column), column);
            header.addView(holder.itemView);
        }
        for (int row = 0; row < rowHeaderItems.size(); row++) {
            TableRow line = line(table);
            AbstractViewHolder rowHeader = onCreateRowHeaderViewHolder(line, 0);
            onBindRowHeaderViewHolder(rowHeader, rowHeaderItems.get(row), row);
            line.addView(rowHeader.itemView);
            List<C> cells = row < cellItems.size() ? cellItems.get(row) : new ArrayList<>();
            for (int column = 0; column < cells.size(); column++) {
                AbstractViewHolder cell = onCreateCellViewHolder(line, 0);
                onBindCellViewHolder(cell, cells.get(column), column, row);
                line.addView(cell.itemView);
            }
        }
    }

    private static TableRow line(TableLayout table) {
        TableRow line = new TableRow(table.getContext());
        table.addView(line);
        return line;
    }
}
