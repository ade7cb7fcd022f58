/*
 * Apollo operation class for the login mutation: it supplies the query text, the two string
 * variables, and a chain of readers that turn the response into Data, Login and User objects.
 * Apollo calls variables() to send the arguments and responseFieldMapper() to parse the answer,
 * which reads login, then its token and user.
 */
package unnamed

import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Logs an account in with its e-mail and password; the answer carries the access token and the
 * user. Kotlin, as Apollo generates it for Kotlin, because the callers name the arguments.
 */
data class LoginMutation(
    val username: String,
    val password: String
) : Mutation<LoginMutation.Data, LoginMutation.Data, Operation.Variables> {

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // linkedMapOf keeps username before password in the variables map.
        override fun valueMap(): Map<String, Any?> = linkedMapOf(
            "username" to this@LoginMutation.username,
            "password" to this@LoginMutation.password
        )

        // Writes both values as plain strings, matching the String! types the query declares.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeString("username", this@LoginMutation.username)
            writer.writeString("password", this@LoginMutation.password)
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data is already the public result type, so it passes through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Each response is read by Data's companion invoke, which reads login and then nests into
     * Login and User.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

    data class User(
        val __typename: String = "User",
        val id: String?,
        val username: String?,
        val name: String?,
        val profileImage: String?
    ) {
        companion object {
            /**
             * Order matters because invoke reads these by index; __typename is the only required
             * field, and the rest may be null.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
                ResponseField.forString("username", "username", null, true, null),
                ResponseField.forString("name", "name", null, true, null),
                ResponseField.forString("profileImage", "profileImage", null, true, null)
            )

            /**
             * A null __typename fails at !!, while absent optional fields simply stay null.
             */
            operator fun invoke(reader: ResponseReader): User = User(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
                username = reader.readString(RESPONSE_FIELDS[2]),
                name = reader.readString(RESPONSE_FIELDS[3]),
                profileImage = reader.readString(RESPONSE_FIELDS[4])
            )
        }
    }

    data class Login(
        val __typename: String = "Login",
        val token: String?,
        val user: User?
    ) {
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("token", "token", null, true, null),
                ResponseField.forObject("user", "user", null, true, null)
            )

            /**
             * The nested user object is parsed by User's own invoke.
             */
            operator fun invoke(reader: ResponseReader): Login = Login(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                token = reader.readString(RESPONSE_FIELDS[1]),
                user = reader.readObject<User>(RESPONSE_FIELDS[2]) { User(it) }
            )
        }
    }

    data class Data(
        val login: Login?
    ) : Operation.Data {
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("login", "login", null, true, null)
            )

            /**
             * A null login leaves Data.login null, which LoginViewModel reports as an error.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                login = reader.readObject<Login>(RESPONSE_FIELDS[0]) { Login(it) }
            )
        }
    }

    companion object {
        const val OPERATION_ID: String = "73b470ebc0c13925bb05993bda17044719978d553264009c36f004e3270dcf26"

        /**
         * ${'$'} puts a literal $ into the raw string, so "${'$'}username" becomes "$username";
         * trimMargin drops everything up to each |, and minify then compacts the whitespace.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            |mutation Login(${'$'}username: String!, ${'$'}password: String!) {
            |  login(username: ${'$'}username, password: ${'$'}password) {
            |    __typename
            |    token
            |    user {
            |      __typename
            |      id
            |      username
            |      name
            |      profileImage
            |    }
            |  }
            |}
            """.trimMargin()
        )

        /**
         * "Login" matches the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "Login"
        }
    }
}
