/*
 * Describes one field of a GraphQL response: its value type, response and field names, arguments,
 * optionality and inclusion conditions. Instances compare by value across all six properties, and
 * CustomField adds its scalar type to that comparison. Companion factories build fields of a fixed
 * type and replace null arguments or conditions with empty collections, and CUSTOM fields come
 * from customField.
 */
package unnamed

import com.apollographql.apollo.api.ScalarType

open class ResponseField(
  val type: FieldType,
  val responseName: String,
  val fieldName: String,
  val arguments: Map<String, Any?>,
  val isOptional: Boolean,
  val conditions: List<Condition>
) {

  /**
   * Base for inclusion conditions, with no members, so plain instances compare by identity.
   */
  open class Condition

  class NullCondition : Condition() {
    override fun equals(other: Any?): Boolean {
      return this === other || other is NullCondition && null == null
    }

    override fun hashCode(): Int {
      // Equal conditions hash alike, as equals holds for any two of them.
      return 0
    }

  }
  /**
   * Value kinds a field can hold, where CUSTOM pairs with a ScalarType in CustomField.
   */
  enum class FieldType {
    STRING, INT, LONG, DOUBLE, BOOLEAN, ENUM, OBJECT, LIST, CUSTOM, FRAGMENT, FRAGMENTS
  }

  /**
   * Because the constructor is internal, code outside the module gets instances from customField.
   */
  class CustomField internal constructor(
    responseName: String,
    fieldName: String,
    arguments: Map<String, Any?>,
    isOptional: Boolean,
    conditions: List<Condition>,
    val scalarType: ScalarType
  ) : ResponseField(FieldType.CUSTOM, responseName, fieldName, arguments, isOptional, conditions) {

    override fun equals(other: Any?): Boolean {
      // super.equals already requires the type and the five other base properties to be equal, so
      // the scalar type has to match as well.
      return this === other || other is CustomField && super.equals(other) && scalarType == other.scalarType
    }

    override fun hashCode(): Int {
      var result = super.hashCode()
      result = 31 * result + scalarType.hashCode()
      return result
    }

  }
  /**
   * Compares all six constructor properties, and conditions compare as lists, so their order
   * matters and NullCondition entries match each other.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other is ResponseField) {
      // The infix and does not short-circuit, so every comparison runs even after a mismatch.
      var result =
        type == other.type
      result = result and (responseName == other.responseName)
      result = result and (fieldName == other.fieldName)
      result = result and (arguments == other.arguments)
      result = result and (isOptional == other.isOptional)
      result = result and (conditions == other.conditions)
      return result
    }
    return false
  }

  /**
   * Combines the same six properties as equals with the usual multiply-by-31 scheme, so equal
   * fields hash alike.
   */
  override fun hashCode(): Int {
    var result = type.hashCode()
    result = 31 * result + responseName.hashCode()
    result = 31 * result + fieldName.hashCode()
    result = 31 * result + arguments.hashCode()
    result = 31 * result + isOptional.hashCode()
    result = 31 * result + conditions.hashCode()
    return result
  }

  companion object {
    /**
     * Example: booleanField("ok", "ok", null, false, null) gives a BOOLEAN field with empty
     * arguments and empty conditions.
     */
    fun booleanField(responseName: String, fieldName: String, arguments: Map<String, Any?>?, optional: Boolean, conditions: List<Condition>?): ResponseField {
      return ResponseField(
        FieldType.BOOLEAN, responseName, fieldName, arguments ?: emptyMap(),
        optional, conditions ?: emptyList())
    }

    /**
     * Returns CustomField rather than plain ResponseField, so callers keep access to scalarType.
     */
    fun customField(responseName: String, fieldName: String, arguments: Map<String, Any?>?, optional: Boolean, conditions: List<Condition>?, scalarType: ScalarType) =
      CustomField(responseName, fieldName, arguments ?: emptyMap(), optional, conditions ?: emptyList(), scalarType)

    fun doubleField(responseName: String, fieldName: String, arguments: Map<String, Any?>?, optional: Boolean, conditions: List<Condition>?): ResponseField {
      return ResponseField(FieldType.DOUBLE, responseName, fieldName, arguments ?: emptyMap(), optional, conditions ?: emptyList())
    }

    fun intField(responseName: String, fieldName: String, arguments: Map<String, Any?>?, optional: Boolean, conditions: List<Condition>?): ResponseField {
      return ResponseField(FieldType.INT, responseName, fieldName, arguments ?: emptyMap(), optional, conditions ?: emptyList())
    }

    fun listField(responseName: String, fieldName: String, arguments: Map<String, Any?>?, optional: Boolean, conditions: List<Condition>?): ResponseField {
      return ResponseField(FieldType.LIST, responseName, fieldName, arguments ?: emptyMap(), optional, conditions ?: emptyList())
    }

    fun objectField(responseName: String, fieldName: String, arguments: Map<String, Any?>?, optional: Boolean, conditions: List<Condition>?): ResponseField {
      return ResponseField(FieldType.OBJECT, responseName, fieldName, arguments ?: emptyMap(), optional, conditions ?: emptyList())
    }

    fun stringField(responseName: String, fieldName: String, arguments: Map<String, Any?>?, optional: Boolean, conditions: List<Condition>?): ResponseField {
      return ResponseField(FieldType.STRING, responseName, fieldName, arguments ?: emptyMap(), optional, conditions ?: emptyList())
    }
  }
}
