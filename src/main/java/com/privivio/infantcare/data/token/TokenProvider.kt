/*
 * Serves the access token by reading selectedToken from the injected PoopPreferences on every
 * call.
 */
package com.privivio.infantcare.data.token

import com.privivio.poop.data.preferences.PoopPreferences
import unnamed.AccessTokenProvider
import javax.inject.Inject

class TokenProvider @Inject constructor(val poopPreferences: PoopPreferences) :
  AccessTokenProvider {
  override fun getAccessToken() = poopPreferences.selectedToken
}
