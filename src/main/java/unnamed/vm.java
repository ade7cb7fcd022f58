package unnamed;

import com.apollographql.apollo.api.internal.Utils;

/**
 * Apollo's Utils.checkNotNull under its short name.
 */
public final class vm {
  public static <T> T a(T reference, Object errorMessage) {
    return Utils.checkNotNull(reference, errorMessage);
  }
}
