package unnamed

/**
 * Supplies the access token as a non-null String on each call.
 */
interface AccessTokenProvider {
  fun getAccessToken(): String
}
