/*
 * Writes a plain Kotlin value tree into an Apollo JsonWriter, recursing through maps and lists.
 * Booleans and numbers are written as JSON values, and anything else as its toString() text.
 */
package unnamed

import com.apollographql.apollo.api.internal.json.JsonWriter

object JsonValueWriter {

    @JvmStatic
    fun writeValue(value: Any?, jsonWriter: JsonWriter) {
        when (value) {
            null -> jsonWriter.nullValue()
            is Map<*, *> -> {
                val objectWriter = jsonWriter.beginObject()
                // Keys of any type are written through toString(), so a null key becomes the text
                // "null".
                value.forEach { (name, value) ->
                    jsonWriter.name(name.toString())
                    writeValue(value, objectWriter)
                }
                objectWriter.endObject()
            }
            is List<*> -> {
                val arrayWriter = jsonWriter.beginArray()
                value.forEach {
                    writeValue(it, arrayWriter)
                }
                arrayWriter.endArray()
            }
            is Boolean -> jsonWriter.value(value)
            is Number -> jsonWriter.value(value)
            else -> jsonWriter.value(value.toString())
        }
    }
}
