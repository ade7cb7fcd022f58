/*
 * Turns the edit screen's activities into a JSON string with a fresh Gson each call; a null list
 * becomes the text null.
 */
package unnamed

import com.google.gson.Gson

/**
 * The activities handed to the edit screen, as JSON.
 */
class ActivitiesSerializer {
    fun toJson(activities: List<ActivitiesQuery.Activity2>?): String = Gson().toJson(activities)
}
