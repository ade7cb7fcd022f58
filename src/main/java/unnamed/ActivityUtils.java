package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import androidx.core.app.NavUtils;

public final class ActivityUtils {
  private ActivityUtils() {
  }

  /**
   * The intent for the parent activity the manifest names for componentName, or null if it names
   * none.
   */
  public static Intent getParentActivityIntent(Context context, ComponentName componentName)
      throws PackageManager.NameNotFoundException {
    return NavUtils.getParentActivityIntent(context, componentName);
  }
}
