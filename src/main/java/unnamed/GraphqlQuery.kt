package unnamed

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.json.JsonWriter
import okio.Buffer
import okio.ByteString

interface GraphqlQuery<D : GraphqlQuery.Data?, T : Any?, V : GraphqlQuery.Marshaller?> {
    /**
     *
     * Returns GraphQL operation query document
     *
     * @return GraphQL operation query document
     */
    fun queryDocument(): String
    /**
     * Query document data mapping
     */
    fun mapData(data: D): T
    /**
     *
     * Returns factory object for [Data] instantiation
     *
     * @return factory object for [Data] instantiation
     */
    fun variables(): Factory<D>?

    /**
     * Returns the operation variables
     */
    fun responseFields(): V
    /**
     * Returns the operation name
     */
    fun name(): OperationName?

    /**
     * Returns the operation id
     */
    fun operationId(): String?

    fun composeRequest(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters?): ByteString

    /**
     * Base interface of query document data representation
     */
    interface Data


    open class Marshaller {
        /**
         * Writes the variables as one JSON object, nulls included, and returns it as UTF-8 text.
         */
        fun marshal(scalarTypeAdapters: ScalarTypeAdapters): String {
            val buffer = Buffer()
            val writer = JsonWriter.of(buffer)
            try {
                // Nulls are written explicitly, so variables set to null still appear in the
                // output.
                writer.serializeNulls = true
                writer.beginObject()
                createAdapter().marshal(JsonFieldWriter(writer, scalarTypeAdapters))
                writer.endObject()
            } catch (e: Throwable) {
                try {
                    writer.close()
                } catch (ignore: Throwable) {
                }
                throw e
            }
            writer.close()
            return buffer.readUtf8()
        }

        /**
         * Override to implement custom operation variables adapter
         *
         * @return valid [InputFieldMarshaller] that maps operation variable fields
         */
        open fun createAdapter(): InputFieldMarshaller {
            // The default adapter writes no fields, so marshal yields "{}".
            return EmptyRequestWriter()
        }

        /**
         *
         * Returns empty operation variables values map
         *
         * @return key - variable name, value - variable value.
         */
        open fun emptyVariables(): Map<String, Any?> {
            return emptyMap()
        }

        /**
         * Empty implementation
         */
        class EmptyRequestWriter : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {}
        }
    }

    companion object {
        /**
         * Default singleton operation marshaller instance
         */
        @JvmField
        val INSTANCE: Marshaller = Marshaller()
    }
}
