/*
 * Sends one group number and the ids of its students. The fields are plain values rather than
 * Input wrappers, so both are always written and neither can be left out.
 */
package unnamed

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * The ActivityStudentGroupInput of the schema: the students that share one set of media.
 * Kotlin, as Apollo generates it for Kotlin, because the callers name the arguments.
 */
data class ActivityStudentGroup(
    val studentGroup: Int,
    val studentIds: List<String>
) : InputType {
    /**
     * Each call returns a new marshaller that reads this group's values when it writes.
     */
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        writer.writeInt("studentGroup", this@ActivityStudentGroup.studentGroup)
        writer.writeList("studentIds", object : InputFieldWriter.ListWriter {
            override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
                // Each id is written through the schema's ID custom scalar rather than as a plain
                // string. An empty list sends an empty list.
                this@ActivityStudentGroup.studentIds.forEach { listItemWriter.writeCustom(CustomType.ID, it) }
            }
        })
    }
}
