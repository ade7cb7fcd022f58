package unnamed;

import com.apollographql.apollo.api.internal.QueryDocumentMinifier;

/**
 * Apollo's QueryDocumentMinifier under its short name.
 */
public final class rm {
  public static String a(String queryDocument) {
    return QueryDocumentMinifier.minify(queryDocument);
  }
}
