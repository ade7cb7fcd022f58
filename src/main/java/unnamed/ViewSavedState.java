/*
 * Saved state for a View that stores one ViewState after the base state; writeToParcel and the
 * Parcel constructor work in the same order, base state first, then state.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class ViewSavedState extends View.BaseSavedState {

  public ViewState state;

  /**
   * Static creator the platform uses to rebuild this class from a Parcel or to allocate arrays of
   * it.
   */
  public static final Creator<ViewSavedState> CREATOR =
      new Creator<ViewSavedState>() {
        @Override
        public ViewSavedState[] newArray(int size) {
          return new ViewSavedState[size];
        }

        @Override
        public ViewSavedState createFromParcel(Parcel source) {
          return new ViewSavedState(source);
        }
      };

  public ViewSavedState(Parcelable superState) {
    super(superState);
  }

  @Override public void writeToParcel(Parcel out, int flags) {
    super.writeToParcel(out, flags);
    out.writeParcelable(state, flags);
  }

  public ViewSavedState(Parcel in) {
    super(in);
    // Uses ViewState's class loader so the nested parcelable class can be found; state comes back
    // null if null was written.
    state = in.readParcelable(ViewState.class.getClassLoader());
  }
}
