/*
 * Persists signed-in users, the current selection, year, language, API country and debug
 * environment switches in one SharedPreferences file. Users and schools are stored as Gson JSON
 * and re-parsed on every read, so each getter returns a fresh list and changes must be written
 * back through the setter, as updateUser, addUser and removeUser do. selectedUser and
 * selectedSchool are derived from selectedToken and selectedSchoolId; with isPoopApp the token
 * picks the user, otherwise the first user and schoolResponse are used. Some setters commit
 * synchronously, others write through apply.
 */
package com.privivio.poop.data.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.privivio.poop.data.model.School
import com.privivio.poop.data.model.User
import org.threeten.bp.Year
import unnamed.AppActivityType
import unnamed.ApiCountry
import timber.log.Timber
import unnamed.ISharedPrefsProvider

class PoopPreferences(context: Context, val iSharedPrefsProvider: ISharedPrefsProvider) {
    /**
     * The file name comes from the provider, so different providers keep separate stores.
     */
    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(iSharedPrefsProvider.sharedPrefsName, Context.MODE_PRIVATE)

    companion object {
        private const val KEY_SCHOOL_RESPONSE = "school_response"

        private const val KEY_USERS = "users"
        private const val KEY_SELECTED_TOKEN = "selected_token"
        private const val KEY_SELECTED_SCHOOL_ID = "selected_school_id"
        private const val SELECTED_LANGUAGE = "selected_language"

        private const val KEY_API_COUNTRY = "api_country"
        private const val KEY_BACKDOOR = "backdoor"

        private const val KEY_DEBUG_FORCE_PROD = "debug_force_prod"
        private const val KEY_DEBUG_FORCE_PRE_PROD = "debug_force_pre_prod"
        private const val KEY_DEBUG_FORCE_CHINA = "debug_force_china"

        private const val KEY_DID_LOG_OUT = "did_log_out"

        const val SELECTED_YEAR = "selected_year"
        const val CURRENT_YEAR = "current_year"
    }

    /**
     * apiCountry is read before the synchronous clear and written back afterwards, then didLogOut
     * is set; every other value returns to its default, so users become empty and forceChina null.
     */
    fun clearAll() {
        val apiCountry = apiCountry
        sharedPreferences.edit().clear().commit()
        // dont clear these
        this.apiCountry = apiCountry

        didLogOut = true
    }

    /**
     * When never written, both year values default to the current calendar year.
     */
    var currentYear: Int
        get() = sharedPreferences.getInt(CURRENT_YEAR, Year.now().value)
        set(value) = sharedPreferences.edit {
            putInt(CURRENT_YEAR, value)
        }

    var selectedYear: Int
        get() = sharedPreferences.getInt(SELECTED_YEAR, Year.now().value)
        set(value) = sharedPreferences.edit {
            putInt(SELECTED_YEAR, value)
        }

    /**
     * Stored as the enum name and read back with valueOf, which throws for a stored string that
     * names no constant; a missing key means SINGAPORE.
     */
    var apiCountry: ApiCountry
        get() {
            return ApiCountry.valueOf(
                sharedPreferences.getString(KEY_API_COUNTRY, "SINGAPORE")!!
            )
        }
        set(value) =
            sharedPreferences.edit(commit = true) {
                putString(KEY_API_COUNTRY, value.name)
            }

    var backdoorActivated: Boolean
        get() {
            return sharedPreferences.getBoolean(KEY_BACKDOOR, false)
        }
        set(value) = sharedPreferences.edit {
            putBoolean(KEY_BACKDOOR, value)
            commit()
        }

    var didLogOut: Boolean
        get() {
            return sharedPreferences.getBoolean(KEY_DID_LOG_OUT, false)
        }
        set(value) = sharedPreferences.edit(commit = true) {
            putBoolean(KEY_DID_LOG_OUT, value)
        }

    /**
     * Three states: null until first written. The setter stores null as false, so afterwards the
     * getter never returns null until clearAll. It also sets apiCountry to CHINA for true and to
     * SINGAPORE for false or null.
     */
    var forceChina: Boolean?
        get() {
            return if (sharedPreferences.contains(KEY_DEBUG_FORCE_CHINA)) {
                sharedPreferences.getBoolean(KEY_DEBUG_FORCE_CHINA, false)
            } else {
                null
            }
        }
        set(value) {
            sharedPreferences.edit(commit = true) {
                putBoolean(KEY_DEBUG_FORCE_CHINA, value ?: false)
            }
            apiCountry = when (value) {
                true -> ApiCountry.CHINA
                else -> ApiCountry.SINGAPORE
            }
        }

    /**
     * Same three states as forceChina; showStaging reads it.
     */
    var forceProd: Boolean?
        get() {
            return if (sharedPreferences.contains(KEY_DEBUG_FORCE_PROD)) {
                sharedPreferences.getBoolean(KEY_DEBUG_FORCE_PROD, false)
            } else {
                null
            }
        }
        set(value) = sharedPreferences.edit {
            putBoolean(KEY_DEBUG_FORCE_PROD, value ?: false)
        }

    /**
     * Writing any value, true or false, also stores forceProd as true, which makes showStaging
     * false.
     */
    var forcePreProd: Boolean
        get() {
            return sharedPreferences.getBoolean(KEY_DEBUG_FORCE_PRE_PROD, false)
        }
        set(value) = sharedPreferences.edit {
            putBoolean(KEY_DEBUG_FORCE_PROD, true)
            putBoolean(KEY_DEBUG_FORCE_PRE_PROD, value)
            commit()
        }

    /**
     * With isPoopApp this is the user whose token equals selectedToken, or null if none matches;
     * otherwise it is simply the first stored user.
     */
    val selectedUser: User?
        get() {
            return if (iSharedPrefsProvider.isPoopApp) {
                users.firstOrNull { subject ->
                    subject.token == selectedToken
                }
            } else {
                users.firstOrNull()
            }
        }

    /**
     * selectedUser, and with it the stored JSON, is evaluated once per element here.
     */
    val otherUser: List<User>
        get() {
            return users.filterNot { subject ->
                selectedUser?.token == subject.token
            }
        }

    /**
     * A missing key, or JSON that parses to null, yields an empty list; the setter commits
     * synchronously.
     */
    var users: MutableList<User>
        get() {
            return sharedPreferences.getString(KEY_USERS, null)?.let { usersString ->
                Gson().fromJson<MutableList<User>?>(
                    usersString,
                    object : TypeToken<MutableList<User>?>() {}.type
                )
            } ?: mutableListOf()
        }
        set(value) = sharedPreferences.edit(commit = true) {
            putString(
                KEY_USERS,
                Gson().toJson(value)
            )
        }

    var selectedLanguage: String?
        get() {
            return sharedPreferences.getString(SELECTED_LANGUAGE, null)
        }
        set(value) = sharedPreferences.edit {
            putString(SELECTED_LANGUAGE, value)
        }

    var selectedToken: String?
        get() {
            return sharedPreferences.getString(KEY_SELECTED_TOKEN, null)
        }
        set(value) = sharedPreferences.edit(commit = true) {
            putString(KEY_SELECTED_TOKEN, value)
        }

    /**
     * Zero when unset; selectedSchool then falls back to the first school unless one has id 0.
     */
    var selectedSchoolId: Int
        get() {
            return sharedPreferences.getInt(KEY_SELECTED_SCHOOL_ID, 0)
        }
        set(value) {
            sharedPreferences.edit().putInt(KEY_SELECTED_SCHOOL_ID, value).commit()
        }

    /**
     * A missing key becomes an empty string, and any parse result of null is replaced by an empty
     * list.
     */
    var schoolResponse: List<School>
        get() {
            return sharedPreferences.getString(KEY_SCHOOL_RESPONSE, null).orEmpty().let { asd ->
                Gson().fromJson<List<School>?>(
                    asd,
                    object : TypeToken<List<School>?>() {}.type
                ) ?: mutableListOf()
            }
        }
        set(value) = sharedPreferences.edit {
            putString(KEY_SCHOOL_RESPONSE, Gson().toJson(value))
        }

    /**
     * Any stored user with the same id is dropped and the new one appended, so order shifts: users
     * [A(id 1), B(id 2)] updated with A' (id 1) become [B, A']. Only with isPoopApp does this also
     * select the user's token.
     */
    fun updateUser(user: User) {
        Timber.d("updateUser() called with: user = $user")
        if (iSharedPrefsProvider.isPoopApp) {
            selectedToken = user.token
        }
        users = users.toMutableList().apply {
            removeAll { it.id == user.id }
            add(user)
        }
    }

    /**
     * Unlike updateUser, this always selects the user and its first school id, or 0 when it has no
     * schools.
     */
    fun addUser(user: User) {
        Timber.d("addUser() called with: user = $user")
        selectedToken = user.token
        selectedSchoolId = user.schools.firstOrNull()?.id ?: 0

        users = users.toMutableList().apply {
            removeAll { it.id == user.id }
            add(user)
        }
    }

    /**
     * Removes the first element equal to user, not a match by id as in updateUser.
     */
    fun removeUser(user: User) {
        Timber.d("removeUser() called with: user = [$user]")
        users = users.toMutableList().apply {
            remove(user)
        }

        // users is read again after the write, so the selection moves to the first remaining user
        // and its first school, or to null and 0 when none is left.
        if (user.token == selectedToken) {
            selectedToken = users.firstOrNull()?.token
            selectedSchoolId = users.firstOrNull()?.schools?.firstOrNull()?.id ?: 0
        }
    }

    /**
     * Matches selectedSchoolId against non-null ids, else takes the first school; with schools [5,
     * 7] and selectedSchoolId 0 the result is school 5.
     */
    val selectedSchool: School?
        get() {
            return if (iSharedPrefsProvider.isPoopApp) {
                return selectedUser?.schools?.find {
                    it.id != null && it.id == selectedSchoolId
                } ?: selectedUser?.schools?.firstOrNull()
            } else {
                schoolResponse.find {
                    it.id != null && it.id == selectedSchoolId
                } ?: schoolResponse.firstOrNull()
            }
        }

    /**
     * The activity type the timeline is filtered by, for as long as the app runs; null for all.
     */
    var activityType: AppActivityType? = null

    /**
     * forceProd true gives false, false gives true; when forceProd is unset the fixed "release"
     * branch gives false.
     */
    val showStaging: Boolean
        // the build type of this build is "release"
        get() = forceProd?.not() ?: when ("release") {
            "debug" -> true
            "beta" -> true
            else -> false
        }
}
