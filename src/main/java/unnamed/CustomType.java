/*
 * Maps each GraphQL custom scalar to the Java class Apollo uses for it; ID maps to String, which
 * is why ID variables are plain Strings.
 */
package unnamed;

import com.apollographql.apollo.api.ScalarType;

public enum CustomType implements ScalarType {
  DATE {
    @Override
    public String typeName() {
      return "Date";
    }

    @Override
    public String className() {
      return "java.util.Date";
    }
  },

  ID {
    @Override
    public String typeName() {
      return "ID";
    }

    @Override
    public String className() {
      return "java.lang.String";
    }
  },

  NAIVEDATETIME {
    @Override
    public String typeName() {
      return "NaiveDateTime";
    }

    @Override
    public String className() {
      return "org.threeten.bp.LocalDateTime";
    }
  }
}
