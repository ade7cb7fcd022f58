/*
 * Parses the stored install id as a UUID; with none stored, returns a new random one.
 */
package unnamed

import java.util.UUID

class DeviceIdLoader(val storage:SharedPreferencesWrapper):()->UUID{
    override fun invoke(): UUID {
        return UUID.fromString(storage.legacyStore.prefs.getString("install.iud", null)?:
        UUID.randomUUID().toString())
    }
}
