package unnamed;

import android.os.Parcelable;

/**
 * The state a view keeps in its ViewSavedState.
 */
public interface ViewState extends Parcelable {
}
