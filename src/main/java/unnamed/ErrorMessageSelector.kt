/*
 * Maps a GraphQL error to its message text, used when joining errors.
 */
package unnamed

import com.apollographql.apollo.api.Error

internal val ErrorMessageSelector = { it: Error -> it.message }
