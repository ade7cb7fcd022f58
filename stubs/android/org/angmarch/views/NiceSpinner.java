// Stand-in for NiceSpinner (org.angmarch.views), a library no registry here serves: a text view that
// shows the selected item and opens Android's ListPopupWindow to pick another.
package org.angmarch.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.ListPopupWindow;
import java.util.ArrayList;
import java.util.List;

public class NiceSpinner extends AppCompatTextView {
    private ItemAdapter adapter;
    private int selectedIndex;
    private OnSpinnerItemSelectedListener onSpinnerItemSelectedListener;

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.spinnerStyle);
        setOnClickListener(view -> showDropDown());
    }

    /** Shows these items (by their toString) and selects the first. */
    public <T> void attachDataSource(List<T> items) {
        adapter = new ItemAdapter(new ArrayList<Object>(items));
        selectedIndex = 0;
        setText(items.isEmpty() ? "" : ItemAdapter.label(items.get(0)));
    }

    public ListAdapter getAdapter() {
        return adapter;
    }

    public Object getItemAtPosition(int position) {
        return adapter.getItem(position);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /** Selects without telling the listener; an index outside the items keeps the selection. */
    public void setSelectedIndex(int position) {
        // An index outside the items is ignored here, whereas NiceSpinner throws
        // IllegalArgumentException.
        if (adapter != null && position >= 0 && position < adapter.getCount()) {
            selectedIndex = position;
            setText(ItemAdapter.label(adapter.getItem(position)));
        }
    }

    public Object getSelectedItem() {
        return adapter == null || adapter.getCount() == 0 ? null : adapter.getItem(selectedIndex);
    }

    public void setOnSpinnerItemSelectedListener(OnSpinnerItemSelectedListener listener) {
        onSpinnerItemSelectedListener = listener;
    }

    /** Opens the list; a pick selects the item and tells the listener. */
    public void showDropDown() {
        if (adapter == null) {
            return;
        }
        ListPopupWindow popup = new ListPopupWindow(getContext());
        popup.setAnchorView(this);
        // The list shows every item, the selected one too, so list positions match the data;
        // NiceSpinner's drop-down leaves the selected item out and maps positions around it.
        popup.setAdapter(adapter);
        popup.setModal(true);
        popup.setOnItemClickListener((list, view, position, id) -> {
            popup.dismiss();
            setSelectedIndex(position);
            if (onSpinnerItemSelectedListener != null) {
                onSpinnerItemSelectedListener.onItemSelected(this, view, position, id);
            }
        });
        popup.show();
    }

    private static class ItemAdapter extends BaseAdapter {
        private final List<Object> items;

        ItemAdapter(List<Object> items) {
            this.items = items;
        }

        static String label(Object item) {
            return item == null ? "" : item.toString();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = (TextView) (convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
            row.setText(label(items.get(position)));
            return row;
        }
    }
}
