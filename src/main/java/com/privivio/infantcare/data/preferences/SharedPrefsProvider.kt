/*
 * Supplies a fixed shared-preferences file name and a constant true isPoopApp flag through the
 * ISharedPrefsProvider interface.
 */
package com.privivio.infantcare.data.preferences

import unnamed.ISharedPrefsProvider

class SharedPrefsProvider : ISharedPrefsProvider {
  override val isPoopApp: Boolean
    get() = true

  override val sharedPrefsName: String
    get() = "com.privivio.infantcare.data.preferences.AppPreferences"

  companion object {
    private const val sharedPrefsName = "com.privivio.infantcare.data.preferences.AppPreferences"
  }

}
