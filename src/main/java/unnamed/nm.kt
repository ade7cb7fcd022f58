package unnamed

import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Apollo's InputFieldWriter under its short name: a int, c list, d custom scalar, f string,
 * g boolean.
 */
class nm(val writer: InputFieldWriter) {
    fun a(fieldName: String, value: Int?) = writer.writeInt(fieldName, value)

    fun c(fieldName: String, listWriter: b?) = writer.writeList(fieldName, listWriter?.let {
        object : InputFieldWriter.ListWriter {
            override fun write(listItemWriter: InputFieldWriter.ListItemWriter) = it.a(nm.a(listItemWriter))
        }
    })

    fun d(fieldName: String, scalarType: ScalarType, value: Any?) = writer.writeCustom(fieldName, scalarType, value)

    fun f(fieldName: String, value: String?) = writer.writeString(fieldName, value)

    fun g(fieldName: String, value: Boolean?) = writer.writeBoolean(fieldName, value)

    /** InputFieldWriter.ListItemWriter: a custom scalar. */
    class a(val listItemWriter: InputFieldWriter.ListItemWriter) {
        fun a(scalarType: ScalarType, value: Any?) = listItemWriter.writeCustom(scalarType, value)
    }

    /** InputFieldWriter.ListWriter. */
    interface b {
        fun a(listItemWriter: a)
    }
}
