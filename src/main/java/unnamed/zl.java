package unnamed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarType;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Apollo's ResponseField under its short name, with its factories: a boolean, b custom scalar,
 * c double, d int, e list, f object, g string. c is also the custom-scalar field type.
 */
public class zl extends ResponseField {
  zl(Type type, String responseName, String fieldName, Map<String, Object> arguments, boolean optional,
      List<? extends Condition> conditions) {
    super(type, responseName, fieldName, arguments == null ? Collections.<String, Object>emptyMap() : arguments, optional,
        conditions == null ? Collections.<Condition>emptyList() : conditions);
  }

  public static zl a(String responseName, String fieldName, Map<String, Object> arguments, boolean optional,
      List<? extends Condition> conditions) {
    return new zl(Type.BOOLEAN, responseName, fieldName, arguments, optional, conditions);
  }

  public static zl.c b(String responseName, String fieldName, Map<String, Object> arguments, boolean optional,
      ScalarType scalarType, List<? extends Condition> conditions) {
    return new zl.c(responseName, fieldName, arguments, optional, scalarType, conditions);
  }

  public static zl c(String responseName, String fieldName, Map<String, Object> arguments, boolean optional,
      List<? extends Condition> conditions) {
    return new zl(Type.DOUBLE, responseName, fieldName, arguments, optional, conditions);
  }

  public static zl d(String responseName, String fieldName, Map<String, Object> arguments, boolean optional,
      List<? extends Condition> conditions) {
    return new zl(Type.INT, responseName, fieldName, arguments, optional, conditions);
  }

  public static zl e(String responseName, String fieldName, Map<String, Object> arguments, boolean optional,
      List<? extends Condition> conditions) {
    return new zl(Type.LIST, responseName, fieldName, arguments, optional, conditions);
  }

  public static zl f(String responseName, String fieldName, Map<String, Object> arguments, boolean optional,
      List<? extends Condition> conditions) {
    return new zl(Type.OBJECT, responseName, fieldName, arguments, optional, conditions);
  }

  public static zl g(String responseName, String fieldName, Map<String, Object> arguments, boolean optional,
      List<? extends Condition> conditions) {
    return new zl(Type.STRING, responseName, fieldName, arguments, optional, conditions);
  }

  /**
   * A custom-scalar field; a is the same field as Apollo's CustomTypeField, which its reader takes.
   */
  public static final class c extends zl {
    public final ResponseField.CustomTypeField a;

    c(String responseName, String fieldName, Map<String, Object> arguments, boolean optional, ScalarType scalarType,
        List<? extends Condition> conditions) {
      super(Type.CUSTOM, responseName, fieldName, arguments, optional, conditions);
      this.a = new ResponseField.CustomTypeField(responseName, fieldName, arguments(), optional, conditions(), scalarType);
    }
  }
}
