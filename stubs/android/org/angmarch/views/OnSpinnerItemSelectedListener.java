// Stand-in for NiceSpinner's item listener (org.angmarch.views), a library no registry here serves.
package org.angmarch.views;

import android.view.View;

/** Told when the user picks an item from a {@link NiceSpinner}'s drop-down. */
public interface OnSpinnerItemSelectedListener {
    void onItemSelected(NiceSpinner parent, View view, int position, long id);
}
