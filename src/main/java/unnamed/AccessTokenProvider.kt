package unnamed

/**
 * Supplies the access token on each call; null while no account is logged in.
 */
interface AccessTokenProvider {
  fun getAccessToken(): String?
}
