/*
 * Serializes GraphQL input fields into a streaming JSON writer. The outer class writes named
 * fields of an object, and the nested ListItemWriter writes unnamed array elements. Both write
 * JSON null for a null value instead of leaving it out. Nested values recurse over the same
 * JsonWriter: writeObject hands the marshaller a named-field writer, and writeList hands the list
 * writer a fresh ListItemWriter, so all output goes to one stream in call order. Custom scalars
 * are encoded by the adapter registered for their type and then written according to the kind of
 * value holder returned.
 */
package unnamed

import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.json.JsonWriter

class JsonFieldWriter(
    val jsonWriter: JsonWriter,
    val scalarTypeAdapters: ScalarTypeAdapters
) : InputFieldWriter {
    /**
     * Writes unnamed array elements, so it must only be used between beginArray and endArray, as
     * both writeList methods do.
     */
    class ListItemWriter(val jsonWriter: JsonWriter, val scalarTypeAdapters: ScalarTypeAdapters) :
        InputFieldWriter.ListItemWriter {

        override fun writeString(fieldValue: String?) {
            fieldValue?.let { jsonWriter.value(it) } ?: jsonWriter.nullValue()
        }

        override fun writeObject(marshaller: InputFieldMarshaller?) {
            marshaller?.let {
                jsonWriter.beginObject()
                // Fields inside a list element need names, so the object's marshaller gets a
                // named-field writer over the same stream.
                marshaller.marshal(JsonFieldWriter(jsonWriter, scalarTypeAdapters))
                jsonWriter.endObject()
            } ?: jsonWriter.nullValue()
        }

        /**
         * A null value is written as JSON null without calling any adapter.
         */
        override fun writeCustom(scalarType: ScalarType, fieldValue: Any?) {
            if (fieldValue == null) {
                jsonWriter.nullValue()
                return
            }
            // The adapter's holder picks the JSON shape: maps and lists are written recursively, a
            // unit value and a null boolean or number become null, and strings go through
            // writeString.
            when (val valueHolder = scalarTypeAdapters.adapterFor(scalarType).encode(fieldValue)) {
                is ValueHolder.MapValue -> JsonValueWriter.writeValue(valueHolder.value, jsonWriter)
                is ValueHolder.ListValue -> JsonValueWriter.writeValue(valueHolder.value, jsonWriter)
                is ValueHolder.UnitValue -> writeString(null);
                is ValueHolder.StringValue -> writeString(valueHolder.value)
                is ValueHolder.BooleanValue -> valueHolder.value?.let { jsonWriter.value(it) }
                    ?: jsonWriter.nullValue()
                is ValueHolder.NumberValue -> valueHolder.value?.let { jsonWriter.value(it) }
                    ?: jsonWriter.nullValue()
            }
        }

        override fun writeInt(value: Int?) {
            value?.let { jsonWriter.value(it.toLong()) } ?: jsonWriter.nullValue()
        }

        override fun writeLong(value: Long?) {
            value?.let { jsonWriter.value(it) } ?: jsonWriter.nullValue()
        }

        override fun writeDouble(value: Double?) {
            value?.let { jsonWriter.value(it) } ?: jsonWriter.nullValue()
        }

        override fun writeNumber(value: Number?) {
            value?.let { jsonWriter.value(it) } ?: jsonWriter.nullValue()
        }

        override fun writeBoolean(value: Boolean?) {
            value?.let { jsonWriter.value(it) } ?: jsonWriter.nullValue()
        }

        override fun writeList(listWriter: InputFieldWriter.ListWriter?) {
            listWriter?.let {
                jsonWriter.beginArray()
                // Nested lists get a new element writer over the same stream, so arrays can nest
                // to any depth.
                listWriter.write(ListItemWriter(jsonWriter, scalarTypeAdapters))
                jsonWriter.endArray()
            } ?: jsonWriter.nullValue()
        }

        /**
         * No null check happens here; the map, null or not, goes straight to JsonValueWriter.
         */
        override fun writeMap(value: Map<String, *>?) {
            JsonValueWriter.writeValue(value, jsonWriter)
        }
    }

    /**
     * Every named writer emits the name before the value or null, so a null field still appears as
     * "name": null rather than being left out.
     */
    override fun writeString(fieldName: String, fieldValue: String?) {
        fieldValue
            ?.let { jsonWriter.name(fieldName).value(it) }
            ?: jsonWriter.name(fieldName).nullValue()
    }

    override fun writeInt(fieldName: String, fieldValue: Int?) {
        fieldValue
            ?.let { jsonWriter.name(fieldName).value(it) }
            ?: jsonWriter.name(fieldName).nullValue()
    }

    override fun writeDouble(fieldName: String, fieldValue: Double?) {
        fieldValue
            ?.let { jsonWriter.name(fieldName).value(it) }
            ?: jsonWriter.name(fieldName).nullValue()
    }

    override fun writeBoolean(fieldName: String, fieldValue: Boolean?) {
        fieldValue
            ?.let { jsonWriter.name(fieldName).value(it) }
            ?: jsonWriter.name(fieldName).nullValue()
    }

    override fun writeObject(fieldName: String, marshaller: InputFieldMarshaller?) {
        marshaller?.let {
            jsonWriter.name(fieldName).beginObject()
            // This writer is reused for the nested object's fields, since they are written into
            // the object just opened.
            marshaller.marshal(this)
            jsonWriter.endObject()
        } ?: jsonWriter.name(fieldName).nullValue()
    }

    override fun writeList(fieldName: String, listWriter: InputFieldWriter.ListWriter?) {
        listWriter?.let {
            jsonWriter.name(fieldName).beginArray()
            listWriter.write(
                ListItemWriter(
                    jsonWriter = jsonWriter,
                    scalarTypeAdapters = scalarTypeAdapters
                )
            )
            jsonWriter.endArray()
        } ?: jsonWriter.name(fieldName).nullValue()
    }

    /**
     * A null value writes the name and null without consulting any adapter. Otherwise the holder
     * kinds are handled as in the element writer, except that each value follows the field name.
     */
    override fun writeCustom(fieldName: String, scalarType: ScalarType, fieldValue: Any?) {
        fieldValue?.let {
            when (val valueHolder = scalarTypeAdapters.adapterFor(scalarType).encode(fieldValue)) {
                is ValueHolder.MapValue -> jsonWriter.name(fieldName)
                    .apply { JsonValueWriter.writeValue(valueHolder.value, this) }
                is ValueHolder.ListValue -> jsonWriter.name(fieldName)
                    .apply { JsonValueWriter.writeValue(valueHolder.value, this) }
                is ValueHolder.UnitValue -> writeString(fieldName, null)
                is ValueHolder.StringValue -> writeString(fieldName, valueHolder.value)
                is ValueHolder.BooleanValue -> jsonWriter.name(fieldName)
                    .let { valueHolder.value?.let { value -> it.value(value) } ?: it.nullValue() }
                is ValueHolder.NumberValue -> jsonWriter.name(fieldName)
                    .let { valueHolder.value?.let { value -> it.value(value) } ?: it.nullValue() }
            }
        } ?: jsonWriter.name(fieldName).nullValue()
    }

    override fun writeLong(fieldName: String, fieldValue: Long?) {
        fieldValue
            ?.let { jsonWriter.name(fieldName).value(it) }
            ?: jsonWriter.name(fieldName).nullValue()
    }

    override fun writeNumber(fieldName: String, fieldValue: Number?) {
        fieldValue
            ?.let { jsonWriter.name(fieldName).value(it) }
            ?: jsonWriter.name(fieldName).nullValue()
    }

    override fun writeMap(fieldName: String, fieldValue: Map<String, *>?) {
        // Passing the writer returned by name lets JsonValueWriter write the value right after the
        // field name.
        JsonValueWriter.writeValue(fieldValue, jsonWriter.name(fieldName))
    }
}
